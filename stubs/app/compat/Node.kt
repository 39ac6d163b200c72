// Readable-name stand-in for androidx.compose.ui.node.DelegatableNode (the Modifier.Node side of the app.compat node interfaces).
package app.compat

typealias Node = androidx.compose.ui.node.DelegatableNode
