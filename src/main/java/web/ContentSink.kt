package web

/**
 * Receives a page's body (html and plain text) from the JavaScript bridge.
 */
interface ContentSink {
    fun processContent(html: String, text: String)
}
