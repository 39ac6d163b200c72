// Stand-in name for androidx.compose.foundation.BasicMarqueeKt (b_2): a(modifier, iterations, mask) is basicMarquee with its $default mask.
package androidx.compose.foundation

import androidx.compose.ui.Modifier

object b_2 {
    @JvmStatic
    fun a(modifier: Modifier, iterations: Int, default: Int): Modifier =
        if (default and 1 != 0) modifier.basicMarquee() else modifier.basicMarquee(iterations = iterations)
}
