// Stand-in name for androidx.activity.OnBackPressedDispatcher under the shrinker's short name.
package c

typealias t_2 = androidx.activity.OnBackPressedDispatcher
