// Readable-name stand-in for androidx.compose.ui.text.input.EditCommand (what HandwritingGestureHandler hands to its edit callback).
package app.compat.edit

typealias EditorState = androidx.compose.ui.text.input.EditCommand
