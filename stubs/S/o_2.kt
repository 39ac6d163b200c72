// Stand-in for Compose's internal window.PopupLayout under the shrinker's short name: N is its parentBounds state, O its popupContentSize state, i() updatePosition.
package S

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class o_2 {
    @JvmField val N: MutableState<Any?> = mutableStateOf(null)
    @JvmField val O: MutableState<Any?> = mutableStateOf(null)

    /** PopupLayout.updatePosition(): the stand-in shows no window, so there is nothing to move. */
    fun i() {}
}
