// Stand-in name for androidx.activity.compose.ComponentActivityKt (d.a_2): a is setContent(parent = null, content).
package d

import bridge.composable
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composer

object a_2 {
    @JvmStatic
    fun a(activity: ComponentActivity, content: (Composer, Int) -> Any?) = activity.setContent(null, composable(content))
}
