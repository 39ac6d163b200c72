// Stand-in name for the context-menu builder block (ContextMenuScope.() -> Unit, ContextMenuScope internal in foundation) under the shrinker's short name.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package D

typealias d0_2 = androidx.compose.foundation.contextmenu.ContextMenuScope.() -> Unit
