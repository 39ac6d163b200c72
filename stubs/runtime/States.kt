// Stand-in names for androidx.compose.runtime types under readable names: Applier, MutableState, MutableValue (a MutableState of any value), ValueState (State), StatePolicy.instance (structuralEqualityPolicy()).
package runtime

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

typealias Applier = androidx.compose.runtime.Applier<*>

typealias MutableState<T> = androidx.compose.runtime.MutableState<T>

typealias MutableValue = androidx.compose.runtime.MutableState<Any?>

typealias ValueState<T> = androidx.compose.runtime.State<T>

object StatePolicy {
    @JvmField
    val instance: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}
