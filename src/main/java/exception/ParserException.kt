package exception

/**
 * A chapter page that could not be read. code: 1 site not supported, 2 page format changed,
 * 7 no WebView yet, 8 rule needs a newer app version; url is the page it happened on.
 */
class ParserException(val code: Int, val url: String, message: String) : Exception(message)
