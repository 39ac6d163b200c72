// Readable-name stand-ins for Compose ui's internal node types and the members OnPositionedDispatcher reads (LayoutNode, GlobalPositionAwareModifierNode, DelegatingNode; Nodes is requireCoordinator and the node-stack pop of DelegatableNode.kt).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.compat

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.GlobalPositionAwareModifierNode
import androidx.compose.ui.node.NodeKind
import androidx.compose.ui.node.requireCoordinator

typealias LayoutNode = androidx.compose.ui.node.LayoutNode

typealias PositionAwareNode = androidx.compose.ui.node.GlobalPositionAwareModifierNode

typealias DelegatingNode = androidx.compose.ui.node.DelegatingNode

internal val LayoutNode.status get() = layoutDelegate

internal val LayoutNode.deactivated: Boolean get() = isDeactivated

/** The library's check at this point is isPlaced. */
internal fun LayoutNode.isAttached(): Boolean = isPlaced

internal var LayoutNode.positionDispatchPending: Boolean
    get() = needsOnPositionedDispatch
    set(value) {
        needsOnPositionedDispatch = value
    }

internal fun LayoutNode.children(): MutableVector<LayoutNode> = _children

internal val Modifier.Node.aggregateKindSet: Int get() = aggregateChildKindSet

internal fun GlobalPositionAwareModifierNode.onPositioned(coordinates: LayoutCoordinates) =
    onGloballyPositioned(coordinates)

internal object Nodes {
    fun requireCoordinator(node: DelegatableNode, kind: Int): LayoutCoordinates =
        node.requireCoordinator(NodeKind<Any>(kind))

    fun pop(stack: MutableVector<Modifier.Node>?): Modifier.Node? =
        if (stack == null || stack.isEmpty()) null else stack.removeAt(stack.size - 1)
}
