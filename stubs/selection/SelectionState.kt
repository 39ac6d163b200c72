// Stand-in for foundation's text selection state under a readable name: its handle mode, Idle when no handle is dragged. Only a library branch merged into PlaybackActionLambda uses it; nothing here makes one.
package selection

import androidx.compose.runtime.MutableState

interface SelectionState {
    val mode: MutableState<Mode>

    enum class Mode { Idle }
}
