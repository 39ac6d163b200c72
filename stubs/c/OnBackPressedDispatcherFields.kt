// Stand-in names for OnBackPressedDispatcher's (c.t_2) private parts under the shrinker's short names, reached by reflection: c_4 onBackPressedCallbacks, d inProgressCallback, b() onBackCancelled().
package c

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher

private fun dispatcherField(name: String) =
    OnBackPressedDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }

@Suppress("UNCHECKED_CAST")
val OnBackPressedDispatcher.c_4: ArrayDeque<OnBackPressedCallback>
    get() = dispatcherField("onBackPressedCallbacks").get(this) as ArrayDeque<OnBackPressedCallback>

var OnBackPressedDispatcher.d: OnBackPressedCallback?
    get() = dispatcherField("inProgressCallback").get(this) as OnBackPressedCallback?
    set(value) = dispatcherField("inProgressCallback").set(this, value)

fun OnBackPressedDispatcher.b() {
    OnBackPressedDispatcher::class.java.getDeclaredMethod("onBackCancelled").apply { isAccessible = true }.invoke(this)
}
