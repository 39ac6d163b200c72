// Stand-in for the node-stack pop of Compose ui's DelegatableNode.kt (private there), as the position dispatch walk in EditTextEmojiHelper uses it.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.compat

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier

internal fun MutableVector<Modifier.Node>?.pop(): Modifier.Node? =
    if (this == null || isEmpty()) null else removeAt(size - 1)
