// Readable-name stand-in for Compose foundation's internal LegacyTextFieldState (HandwritingGestureHandler).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.compat.state

typealias TextInputState = androidx.compose.foundation.text.LegacyTextFieldState
