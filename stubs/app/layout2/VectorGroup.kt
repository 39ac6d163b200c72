// Readable-name stand-in for androidx.compose.ui.graphics.vector.VectorGroup (children = its nodes in order, translateX/Y = translationX/Y).
package app.layout2

import androidx.compose.ui.graphics.vector.VectorNode as ComposeVectorNode

typealias VectorGroup = androidx.compose.ui.graphics.vector.VectorGroup

val VectorGroup.children: List<ComposeVectorNode> get() = toList()

val VectorGroup.translateX: Float get() = translationX

val VectorGroup.translateY: Float get() = translationY
