// Readable-name stand-in for androidx.compose.ui.geometry.Rect (the inner text-field bounds in CursorAnchorInfoPopulator).
package app.compat.core

typealias ViewportState = androidx.compose.ui.geometry.Rect
