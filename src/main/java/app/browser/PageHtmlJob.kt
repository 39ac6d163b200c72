package app.browser

import com.syravia.dalmeria.browser.BrowserViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The job BackgroundTask launches when "Nghe chương này" is tapped: parses the page's html with its
 * site rule and plays it (onWebContentLoaded). The continuation argument is the compiled form's;
 * the job takes none.
 */
class PageHtmlJob(
    val model: BrowserViewModel,
    val url: String,
    val html: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onWebContentLoaded(model, url, html)
    }
}
