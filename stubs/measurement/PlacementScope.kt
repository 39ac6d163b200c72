// Stand-in name for androidx.compose.ui.layout.Placeable.PlacementScope.
package measurement

typealias PlacementScope = androidx.compose.ui.layout.Placeable.PlacementScope
