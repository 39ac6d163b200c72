// Stand-in for androidx.compose.ui.graphics.vector.VectorNode, which is sealed in Compose so code outside it cannot extend it.
package app.layout2

abstract class VectorNode
