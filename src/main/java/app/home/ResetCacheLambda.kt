/*
 * Adds the owner's web view, then asks its view model to play the given URL.
 */
package app.home

class ResetCacheLambda(
    private val owner: HomeUI,
    private val url: String,
) : Function0<Unit> {

    override fun invoke(): Unit {
        owner.addWebView()
        val viewModel = owner.viewModel
        viewModel.playChapterByUrl(url)
        return Unit
    }
}
