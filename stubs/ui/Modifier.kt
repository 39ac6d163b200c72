// Stand-in name for androidx.compose.ui.Modifier under a readable name: Modifier.Empty is the Modifier companion.
package ui

typealias Modifier = androidx.compose.ui.Modifier

val androidx.compose.ui.Modifier.Companion.Empty: androidx.compose.ui.Modifier get() = this
