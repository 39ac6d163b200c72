// Stand-in name for androidx.activity.compose.LocalOnBackPressedDispatcherOwner (d.b_2): a(composer) is its current value; b() on the owner is onBackPressedDispatcher.
package d

import androidx.activity.OnBackPressedDispatcher
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composer

object b_2 {
    @JvmStatic
    fun a(composer: Composer): OnBackPressedDispatcherOwner? = bridge.composeIn(composer) { LocalOnBackPressedDispatcherOwner.current }
}

fun OnBackPressedDispatcherOwner.b(): OnBackPressedDispatcher = onBackPressedDispatcher
