/*
 * Wraps a no-argument action and runs it on each invocation.
 */
package app.membership

private class InvokeActionLambda(
    private val action: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        action.invoke()
    }
}
