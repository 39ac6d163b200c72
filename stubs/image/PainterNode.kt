// Stand-in name for a Compose modifier node that reads CompositionLocals (CompositionLocalConsumerModifierNode) under a readable name.
package image

typealias PainterNode = androidx.compose.ui.node.CompositionLocalConsumerModifierNode
