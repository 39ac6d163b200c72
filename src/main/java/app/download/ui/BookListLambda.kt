package app.download.ui

import com.syravia.dalmeria.books.DownLoadedBookActivity

/**
 * Three-argument lambda shared by two call sites and selected by [kind]:
 * kind 0 starts a download through the activity's view model, any other
 * kind was library code merged in by the shrinker (see the else branch).
 *
 * @property kind which of the two bodies runs
 * @property capturedValue the activity (kind 0)
 */
class BookListLambda(
    val kind: Int,
    val capturedValue: Any?,
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        0 -> {
            // The casts throw ClassCastException on wrong argument types. Numbers of any type are
            // accepted and truncated by toInt.
            val url = p1 as String
            val count = (p2 as Number).toInt()
            val startNumber = (p3 as Number).toInt()
            val activity = capturedValue as DownLoadedBookActivity
            // Arguments are reordered here: the URL arrives first but is passed last.
            activity.viewModel.selectChapter(count, startNumber, url)
            Unit
        }

        // Other kinds were Compose foundation's selection-magnifier factory, which the shrinker
        // merged into this class; the library keeps its own copy and nothing here builds one.
        else -> throw IllegalArgumentException("kind $kind")
    }
}
