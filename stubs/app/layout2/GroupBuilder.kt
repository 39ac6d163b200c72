// Readable-name stand-in for Compose ui's internal vector GroupComponent (insert = insertAt, translateX/Y = translationX/Y).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE")

package app.layout2

import androidx.compose.ui.graphics.vector.GroupComponent
import androidx.compose.ui.graphics.vector.VNode

typealias GroupBuilder = GroupComponent

fun GroupBuilder.insert(index: Int, node: VNode) = insertAt(index, node)

var GroupBuilder.translateX: Float
    get() = translationX
    set(value) { translationX = value }

var GroupBuilder.translateY: Float
    get() = translationY
    set(value) { translationY = value }
