// Stand-in for the scroll coroutine of foundation's ScrollableNode semantics (scrollBy the given deltas) under a readable name.
package scroll

import androidx.compose.foundation.gestures.l_2
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ScrollTask(private val node: l_2, private val x: Float, private val y: Float, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = node.scrollBy(Offset(x, y))
}
