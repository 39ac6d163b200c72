package app.base

/**
 * A null dispatcher makes invoke a no-op instead of throwing.
 */
class ClearChapterAction(val dispatcher: c.t_2?) : () -> Unit {
    override fun invoke() {
        dispatcher?.onBackPressed()
    }
}
