// Stand-in name for androidx.compose.ui.layout.Placeable in the package BaseLayout names it from.
package app.layout

typealias Placeable = androidx.compose.ui.layout.Placeable
