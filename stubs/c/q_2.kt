// Stand-in name for androidx.activity.OnBackPressedCallback under the shrinker's short name: a isEnabled.
package c

import androidx.activity.OnBackPressedCallback

typealias q_2 = OnBackPressedCallback

val OnBackPressedCallback.a: Boolean get() = isEnabled
