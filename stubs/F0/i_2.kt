// Stand-in name for androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt under the shrinker's short name: a(node, local) currentValueOf.
package F0

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf

object i_2 {
    @JvmStatic
    fun <T> a(node: CompositionLocalConsumerModifierNode, local: CompositionLocal<T>): T = node.currentValueOf(local)
}
