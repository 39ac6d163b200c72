// Stand-in for foundation's internal ScrollableNode under the shrinker's short name: m1() is its coroutine scope, scrollBy its semantics scroll, a0 its defaultFlingBehavior (whose flingDecay is a); it reads composition locals as the node does. Only library branches merged into PlayIconLambda and ActionDispatcher use it; nothing here makes one.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE")

package androidx.compose.foundation.gestures

import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import kotlinx.coroutines.CoroutineScope

interface l_2 : CompositionLocalConsumerModifierNode {
    fun m1(): CoroutineScope

    suspend fun scrollBy(offset: Offset)

    val a0: DefaultFlingBehavior
}

var DefaultFlingBehavior.a: DecayAnimationSpec<Float>
    get() = flingDecay
    set(value) { flingDecay = value }
