// Readable-name stand-in for androidx.compose.ui.graphics.vector.ImageVector (width/height = defaultWidth/Height, tint = tintColor, blendMode = tintBlendMode, size = genId as the remember key).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.layout2

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp

typealias PainterParams = ImageVector

val PainterParams.width: Dp get() = defaultWidth

val PainterParams.height: Dp get() = defaultHeight

val PainterParams.tint: Color get() = tintColor

val PainterParams.blendMode: BlendMode get() = tintBlendMode

val PainterParams.size: Float get() = genId.toFloat()
