// Stand-in for ContentDrawScope as a merged library lambda reads it, which nothing here creates: b() is its packed size (VoiceSelector's library branch).
package p0

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

abstract class b_2 : Density {
    abstract val layoutDirection: LayoutDirection

    abstract fun b(): Long
}
