/*
 * Sets the held integer state to 3 each time it is invoked.
 */
package app.membership

import androidx.compose.runtime.MutableIntState

private class ChangeStateThreeLambda(
    private val state: MutableIntState,
) : () -> Unit {

    override fun invoke() {
        state.intValue = 3
    }
}
