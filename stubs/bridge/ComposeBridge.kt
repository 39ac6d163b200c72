// Bridge used by the stand-ins in stubs/: calls real Compose from compiled-form code with the composer it was given, and unpacks the packed values (Color, TextUnit) that compiled code passes as longs.
package bridge

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/** A @Composable lambda is, once compiled, a function of (Composer, changed). */
internal fun <T> composeIn(composer: Composer, content: @Composable () -> T): T =
    composable<(Composer, Int) -> T>(content).invoke(composer, 0)

/**
 * A compiled-form lambda (composer and changed as its last arguments) as the @Composable function type
 * expected, and back. Unchecked: a checked cast to a function type also checks the arity, which
 * ComposableLambdaImpl does not report.
 */
@Suppress("UNCHECKED_CAST")
internal fun <F> composable(block: Any): F = block as F

internal fun Int.isDefault(index: Int): Boolean = this and (1 shl index) != 0

internal fun color(packed: Long): Color = Color(packed.toULong())

internal fun textUnit(packed: Long): TextUnit = when (packed and 0xFF00000000L) {
    0x100000000L -> Float.fromBits(packed.toInt()).sp
    0x200000000L -> Float.fromBits(packed.toInt()).em
    else -> TextUnit.Unspecified
}

internal fun textOverflow(value: Int): TextOverflow = when (value) {
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    else -> TextOverflow.Clip
}

/** BlendMode by its value (BlendMode's constructor is internal). */
internal fun blendMode(value: Int): BlendMode = listOf(
    BlendMode.Clear, BlendMode.Src, BlendMode.Dst, BlendMode.SrcOver, BlendMode.DstOver, BlendMode.SrcIn,
    BlendMode.DstIn, BlendMode.SrcOut, BlendMode.DstOut, BlendMode.SrcAtop, BlendMode.DstAtop, BlendMode.Xor,
    BlendMode.Plus, BlendMode.Modulate, BlendMode.Screen, BlendMode.Overlay, BlendMode.Darken, BlendMode.Lighten,
    BlendMode.ColorDodge, BlendMode.ColorBurn, BlendMode.Hardlight, BlendMode.Softlight, BlendMode.Difference,
    BlendMode.Exclusion, BlendMode.Multiply, BlendMode.Hue, BlendMode.Saturation, BlendMode.Color, BlendMode.Luminosity
)[value]
