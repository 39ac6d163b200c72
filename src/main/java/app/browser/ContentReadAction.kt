package app.browser

import model.Chapter
import com.syravia.dalmeria.browser.BrowserTitleLambda

class ContentReadAction(
    onContentRead: BrowserTitleLambda,
    val chapter: Chapter
) : () -> Unit {
    val onContentRead: (String) -> Unit = onContentRead

    override fun invoke() {
        // The url is read at each invocation, so later changes to the chapter are picked up.
        val url = chapter.url
        onContentRead(url)
    }
}
