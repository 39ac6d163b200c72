/*
 * Creates a new mutable Boolean state, set to false, on every invocation.
 */
package app.membership

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object MembershipInitialState : () -> MutableState<Boolean> {

    override fun invoke() = mutableStateOf(false)
}
