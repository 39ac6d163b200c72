// Stand-in name for androidx.compose.ui.unit.Density under the shrinker's short name.
package b1

typealias b_2 = androidx.compose.ui.unit.Density
