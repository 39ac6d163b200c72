package app.parser

import Y5.b_2

/**
 * Extract Step - Quy tắc trích xuất nội dung
 */
class ExtractStep {
    @b_2("action")
    var action: Int = 0
        private set

    @b_2("element_indexed")
    var elementIndex: Int = 0
        private set

    @b_2("interceptor")
    var interceptor: String = ""
        private set

    @b_2("selector")
    var selector: String = ""
        private set

    /**
     * "text" reads element text, and any other value is read as an attribute name.
     */
    @b_2("value")
    var value: String = "text"
        private set

    /**
     * Start, middle and end are plain substrings, not patterns.
     */
    @b_2("start")
    val start: String = ""

    @b_2("middle")
    val middle: String = ""

    @b_2("end")
    val end: String = ""

    @b_2("android_visible")
    private val androidVisible: Boolean = true
}
