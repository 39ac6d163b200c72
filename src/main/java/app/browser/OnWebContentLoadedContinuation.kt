/*
 * Fetches parsed content for url and html from the view model's repository, then passes it to
 * PlaybackController.play.
 */
package app.browser

import app.base.PlaybackController
import com.syravia.dalmeria.browser.BrowserViewModel

suspend fun onWebContentLoaded(
    viewModel: BrowserViewModel,
    url: String,
    html: String
) {
    val content = viewModel.bookRepository.fetchParsedContent(url, html)
    PlaybackController.play(content)
}
