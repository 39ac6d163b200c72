// Stand-in name for androidx.compose.ui.draw.DrawModifierKt (a_2): a(modifier, onDraw) is drawBehind(onDraw).
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope

object a_2 {
    @JvmStatic
    fun a(modifier: Modifier, onDraw: (DrawScope) -> Unit): Modifier = modifier.drawBehind(onDraw)
}
