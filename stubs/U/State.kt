// Stand-in names for the androidx.compose.runtime state types under the shrinker's short names: k1_2 State, m0_2 and t0_2 MutableState, i0_2 MutableFloatState (f get, e set), k0_2 MutableLongState (b get), r0_2 MutableIntState.
package U

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

typealias k1_2<T> = State<T>

typealias m0_2<T> = MutableState<T>

typealias t0_2<T> = MutableState<T>

typealias i0_2 = MutableFloatState

fun MutableFloatState.f(): Float = floatValue

fun MutableFloatState.e(value: Float) {
    floatValue = value
}

typealias k0_2 = MutableLongState

fun MutableLongState.b(): Long = longValue

typealias r0_2 = MutableIntState
