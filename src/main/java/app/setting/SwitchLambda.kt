package app.setting

import androidx.compose.runtime.Composer
import R.g0_2
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.unit.IntRect
import kotlin.math.max
import kotlin.math.min

/**
 * kind 0 draws the dismiss button, kind 1 writes a pivot into payload, any other kind returns the
 * offset only if L.U_2.a accepts it.
 */
internal class SwitchLambda(private val kind: Int, private val payload: Any?) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if (changed and 0b1011 != 0b0010 || !composer.skipping) {
                    // startReplaceGroup and endReplaceGroup bracket the remembered slot and must stay paired.
                    composer.startReplaceGroup(-1952149171)
                    var value = composer.rememberedValue()
                    // The click action is built only while the slot holds the Composer.Empty sentinel;
                    // later passes reuse the stored one.
                    if (value == Composer.Empty) {
                        value = { (payload as MutableState<Boolean>).value = false }
                        composer.updateRememberedValue(value)
                    }
                    val onClick = value as () -> Unit
                    composer.endReplaceGroup()
                    g0_2.c(onClick, null, false, null, null, null, null, null, null, VoiceDialogLambdas.dismissContent, composer, 805306374, 510)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            1 -> {
                val destination = p1 as IntRect
                val source = p2 as IntRect
                // Pivot of the overlap between both rectangles, as a fraction of the source size
                val fractionX = if (source.left < destination.right) {
                    // A source ending at or before destination.left gives 1.0; one starting at or
                    // after destination.right gives 0.0; zero size gives 0.0 instead of dividing by
                    // zero.
                    if (source.right <= destination.left) 1.0f
                    else if (source.width != 0) ((max(destination.left, source.left) + min(destination.right, source.right)) / 2 - source.left).toFloat() / source.width else 0.0f
                } else 0.0f
                val fractionY = if (source.top < destination.bottom) {
                    if (source.bottom > destination.top) {
                        if (source.height != 0) ((max(destination.top, source.top) + min(destination.bottom, source.bottom)) / 2 - source.top).toFloat() / source.height else 0.0f
                    } else 1.0f
                } else 0.0f
                val origin = TransformOrigin(fractionX, fractionY)
                (payload as MutableState<TransformOrigin>).value = origin
                return Unit
            }
            else -> {
                val scope = p1 as d0.o_2
                val offset = (p2 as Number).toLong()
                // Returns null when the offset is rejected.
                if (L.U_2.a(payload as L.T_2, offset)) return offset
                return null
            }
        }
    }

}
