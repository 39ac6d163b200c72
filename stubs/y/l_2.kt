// Stand-in name for androidx.compose.foundation.contextmenu.ContextMenuState (internal in foundation) under the shrinker's short name.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package y

typealias l_2 = androidx.compose.foundation.contextmenu.ContextMenuState
