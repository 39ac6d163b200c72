package app.parser

import com.google.gson.annotations.SerializedName
import util.requiresWebView

/**
 * Site Rule - Quy tắc phân tích nội dung truyện
 *
 * Mỗi trang web hỗ trợ có một rule riêng
 */
class SiteRule {
    companion object {
        // Message chặn truy cập
        val BLOCK_MESSAGES = arrayOf("Enable JavaScript and cookies to continue")
    }

    @SerializedName("title")
    var title: ExtractStep? = null
        private set

    @SerializedName("chapter")
    var chapter: ExtractStep? = null
        private set

    @SerializedName("content")
    var content: ExtractStep? = null
        private set

    @SerializedName("next_button")
    var nextButton: ExtractStep? = null
        private set

    @SerializedName("pre_button")
    var preButton: ExtractStep? = null
        private set

    @SerializedName("use_webview")
    var useWebview = false
        private set

    @SerializedName("chapter_ignore_domain")
    private var chapterIgnoreDomain = false

    @SerializedName("skip_menu")
    var skipMenu = false
        private set

    @SerializedName("use_html_parser")
    var useHtmlParser = false
        private set

    @SerializedName("min_android_version")
    var minAndroidVersion = 0
        private set

    @SerializedName("domain")
    var domain: String = ""
        private set

    @SerializedName("key")
    var key: String = ""
        private set

    @SerializedName("keys")
    var keys: List<String> = emptyList()
        private set

    @SerializedName("split")
    var split: String = ""
        private set

    @SerializedName("content_removes")
    var contentRemoves: List<ExtractStep> = emptyList()
        private set

    @SerializedName("content_replaces")
    var contentReplaces: List<String> = emptyList()
        private set

    /** Kiểm tra dữ liệu đã load xong chưa */
    fun isDataReady(data: String): Boolean {
        // WebView rules are also not ready while the page is still a block page.
        if (useWebview && requiresWebView(data)) return false

        // Any dataReadyChecker string present means not ready, and every dataLoadingChecker string
        // must be present.
        for (it in dataReadyChecker) if (data.contains(it)) return false
        for (it in dataLoadingChecker) if (!data.contains(it)) return false

        // Only the first block message is checked, and the page is not ready while it shows.
        return !data.contains(BLOCK_MESSAGES[0])
    }

    @SerializedName("data_ready_checker")
    private var dataReadyChecker: List<String> = emptyList()

    @SerializedName("data_loading_checker")
    private var dataLoadingChecker: List<String> = emptyList()

    @SerializedName("android_visible")
    var androidVisible: Boolean? = true
        private set

    /** Có nút để click chuyển trang không */
    fun shouldClickNext(): Boolean {
        // WebView rules always click, even with no next button.
        return useWebview || nextButton?.action == 1
    }

    /** Có nút tiếp theo không */
    fun hasNextButton(): Boolean {
        // A button counts only when its action is 1.
        return nextButton != null && nextButton!!.action == 1
    }

    /** Có nút trước không */
    fun hasPreButton(): Boolean {
        return preButton != null && preButton!!.action == 1
    }
}
