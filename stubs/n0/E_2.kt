// Stand-in name for androidx.compose.ui.graphics.GraphicsLayerScope under the shrinker's short name: n shadowElevation, u0 shape, q clip, p ambientShadowColor, s spotShadowColor (colours packed in longs).
package n0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape

typealias E_2 = GraphicsLayerScope

fun GraphicsLayerScope.n(elevation: Float) { shadowElevation = elevation }
fun GraphicsLayerScope.u0(value: Shape) { shape = value }
fun GraphicsLayerScope.q(value: Boolean) { clip = value }
fun GraphicsLayerScope.p(color: Long) { ambientShadowColor = Color(color.toULong()) }
fun GraphicsLayerScope.s(color: Long) { spotShadowColor = Color(color.toULong()) }
