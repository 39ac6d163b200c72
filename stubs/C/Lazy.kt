// Stand-in names for androidx.compose.foundation.lazy under the shrinker's short names: B_2 LazyListScope (a is items(count, key, contentType, itemContent)), c_2 LazyItemScope, A_2.A the default contentType.
package C

import bridge.composable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

typealias B_2 = LazyListScope

typealias c_2 = LazyItemScope
fun LazyListScope.a(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: Any) =
    items(count, key, contentType, composable<@Composable LazyItemScope.(Int) -> Unit>(itemContent))

object A_2 {
    @JvmField
    val A: (Int) -> Any? = { null }
}
