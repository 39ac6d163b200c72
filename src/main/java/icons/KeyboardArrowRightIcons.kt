/*
 * Builds a right-pointing arrow vector icon on first access and returns that same instance on
 * every later read. The icon is 24 by 24 dp over a 24-unit viewport, filled black with no stroke.
 * It is marked auto-mirror, so it flips in right-to-left layouts.
 */
package icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

public object KeyboardArrowRightIcons {
    /**
     * Stays null until the getter first builds the icon; after that it holds the instance that
     * later reads return.
     */
    private var cachedIcon: ImageVector? = null

    val KeyboardArrowRight: ImageVector
        get() {
            val cached = cachedIcon
            if (cached != null) return cached

            with(
                ImageVector.Builder(
                    name = "AutoMirrored.Filled.KeyboardArrowRight",
                    defaultWidth = 24.0f.dp,
                    defaultHeight = 24.0f.dp,
                    viewportWidth = 24.0f,
                    viewportHeight = 24.0f,
                    autoMirror = true
                ).also { builder ->
                    val fillColor = SolidColor(Color.Black)
                    // One closed chevron: from (10,6) the relative steps reach (16,12), then
                    // (10,18), then (8.59,16.59), which is the start point, and Close joins the
                    // outline.
                    builder.addPath(
                        pathData = listOf(
                            PathNode.MoveTo(8.59f, 16.59f),
                            PathNode.LineTo(13.17f, 12.0f),
                            PathNode.LineTo(8.59f, 7.41f),
                            PathNode.LineTo(10.0f, 6.0f),
                            PathNode.RelativeLineTo(6.0f, 6.0f),
                            PathNode.RelativeLineTo(-6.0f, 6.0f),
                            PathNode.RelativeLineTo(-1.41f, -1.41f),
                            PathNode.Close
                        ),
                        fill = fillColor,
                        fillAlpha = 1.0f,
                        stroke = null, strokeAlpha = 1.0f,
                        strokeLineWidth = 1.0f,
                        strokeLineMiter = 1.0f
                    )
                }.build().also { cachedIcon = it }
            ) { return this }
        }
}
