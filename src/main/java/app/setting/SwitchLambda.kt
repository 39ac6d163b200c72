package app.setting

import R.g0_2
import R.z1_2
import U.j
import U.m0_2
import app.actions.StateAction
import b1.i_2
import kotlin.math.max
import kotlin.math.min
import n0.W_2
import U.A
import U.a_2
import U.e
import U.h
import U.K
import U.x
import U.y

/**
 * kind 0 draws the dismiss button, kind 1 writes a pivot into payload, any other kind returns the
 * offset only if L.U_2.a accepts it.
 */
internal class SwitchLambda(private val kind: Int, private val payload: Any?) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as j
                val changed = (p2 as Number).toInt()
                if (changed and 0b1011 != 0b0010 || !composer.A()) {
                    // K and x bracket the remembered slot and must stay paired.
                    composer.K(-1952149171)
                    var value = composer.h()
                    // The click action is built only while the slot holds the j.a_2.a sentinel;
                    // later passes reuse the stored one.
                    if (value == j.a_2.a) {
                        value = StateAction(2, payload as m0_2<Boolean>)
                        composer.y(value)
                    }
                    val onClick = value as () -> Unit
                    composer.x()
                    g0_2.c(onClick, null, false, null, null, null, null, null, null, VoiceDialogLambdas.dismissContent, composer, 805306374, 510)
                } else {
                    composer.e()
                }
                return Unit
            }

            1 -> {
                val destination = p1 as i_2
                val source = p2 as i_2
                val scale = z1_2.a
                // Pivot of the overlap between both rectangles, as a fraction of the source size
                val fractionX = if (source.a < destination.c) {
                    // A source ending at or before destination.a gives 1.0; one starting at or
                    // after destination.c gives 0.0; zero size gives 0.0 instead of dividing by
                    // zero.
                    if (source.c <= destination.a) 1.0f
                    else if (source.b() != 0) ((max(destination.a, source.a) + min(destination.c, source.c)) / 2 - source.a).toFloat() / source.b() else 0.0f
                } else 0.0f
                val fractionY = if (source.b < destination.d) {
                    if (source.d > destination.b) {
                        if (source.a() != 0) ((max(destination.b, source.b) + min(destination.d, source.d)) / 2 - source.b).toFloat() / source.a() else 0.0f
                    } else 1.0f
                } else 0.0f
                val packedValue = A.g_2.e(fractionX, fractionY)
                val origin = W_2(packedValue)
                (payload as m0_2<W_2>).value = origin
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
