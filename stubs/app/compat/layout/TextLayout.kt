// Readable-name stand-in for androidx.compose.ui.text.TextLayoutResult (the layout in CursorAnchorInfoPopulator).
package app.compat.layout

typealias TextLayout = androidx.compose.ui.text.TextLayoutResult
