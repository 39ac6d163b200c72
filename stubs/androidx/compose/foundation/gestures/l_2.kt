// Stand-in for foundation's internal ScrollableNode under the shrinker's short name: m1() is its coroutine scope, scrollBy its semantics scroll. Only a library branch merged into PlayIconLambda uses it; nothing here makes one.
package androidx.compose.foundation.gestures

import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope

interface l_2 {
    fun m1(): CoroutineScope

    suspend fun scrollBy(offset: Offset)
}
