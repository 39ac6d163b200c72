// Readable-name stand-in for Compose foundation's internal TextFieldSelectionManager (HandwritingGestureHandler).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.compat.selection

typealias SelectionManager = androidx.compose.foundation.text.selection.TextFieldSelectionManager
