// Stand-in name for androidx.compose.ui.unit.Constraints (b1.a_2).
package b1

typealias a_2 = androidx.compose.ui.unit.Constraints
