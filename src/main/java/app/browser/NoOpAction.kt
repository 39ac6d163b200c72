/*
 * A callback that does nothing, shared through the single instance field.
 */
package app.browser

class NoOpAction : () -> Unit {
    override fun invoke() {}
    companion object {
        @JvmField
        val instance = NoOpAction()
    }
}
