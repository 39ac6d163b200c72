/*
 * Sets the held integer state to 1 each time it is invoked.
 */
package app.membership

import androidx.compose.runtime.MutableIntState

private class ChangeStateOneLambda(
    private val state: MutableIntState,
) : () -> Unit {

    override fun invoke() {
        state.intValue = 1
    }
}
