/*
 * Sets the held integer state to 2 each time it is invoked.
 */
package app.membership

import androidx.compose.runtime.MutableIntState

private class ChangeStateTwoLambda(
    private val state: MutableIntState,
) : () -> Unit {

    override fun invoke() {
        state.intValue = 2
    }
}
