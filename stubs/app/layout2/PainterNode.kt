// Readable-name stand-in for androidx.compose.ui.graphics.vector.VectorPainter.
package app.layout2

typealias PainterNode = androidx.compose.ui.graphics.vector.VectorPainter
