/*
 * Gson maps one extraction step from JSON. selector, value and elementIndex drive jsoup selection,
 * while start, middle and end mark text in raw data. SiteRule treats action 1 as a clickable
 * button.
 */
package app.parser

import com.google.gson.annotations.SerializedName

/**
 * Extract Step - Quy tắc trích xuất nội dung
 */
class ExtractStep {
    @SerializedName("action")
    var action: Int = 0
        private set

    @SerializedName("element_indexed")
    var elementIndex: Int = 0
        private set

    @SerializedName("interceptor")
    var interceptor: String = ""
        private set

    @SerializedName("selector")
    var selector: String = ""
        private set

    @SerializedName("value")
    var value: String = "text"
        private set

    @SerializedName("start")
    val start: String = ""

    @SerializedName("middle")
    val middle: String = ""

    @SerializedName("end")
    val end: String = ""

    @SerializedName("android_visible")
    private val androidVisible: Boolean = true
}
