// Stand-in for foundation's internal BackgroundNode under the shrinker's short name, which nothing here creates: P is its shape, whose a is createOutline(size, layoutDirection, density) (VoiceSelector's library branch).
package x

import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

abstract class h_2 {
    abstract val P: Shape

    abstract class Shape {
        abstract fun a(size: Long, layoutDirection: LayoutDirection, density: Density): Outline
    }
}
