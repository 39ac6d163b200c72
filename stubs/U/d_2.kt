// Stand-in name for androidx.compose.runtime.Applier under the shrinker's short name (used only in `is` checks).
package U

typealias d_2 = androidx.compose.runtime.Applier<*>
