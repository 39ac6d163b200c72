// Readable-name stand-in for androidx.compose.ui.platform.ViewConfiguration (the gesture thresholds in HandwritingGestureHandler).
package app.compat.platform

typealias GestureConfig = androidx.compose.ui.platform.ViewConfiguration
