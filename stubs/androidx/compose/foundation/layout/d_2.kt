// Stand-in name for androidx.compose.foundation.layout.PaddingKt (d_2): e padding(paddingValues), f padding(all), g padding(horizontal, vertical), h and j the same with a $default mask (default 0.dp); sizes in dp.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object d_2 {
    @JvmStatic
    fun e(modifier: Modifier, paddingValues: PaddingValues): Modifier = modifier.padding(paddingValues)

    @JvmStatic
    fun f(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    @JvmStatic
    fun g(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

    @JvmStatic
    fun h(modifier: Modifier, horizontal: Float, vertical: Float, default: Int): Modifier = modifier.padding(
        if (default and 1 != 0) 0.dp else horizontal.dp,
        if (default and 2 != 0) 0.dp else vertical.dp
    )

    @JvmStatic
    fun j(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, default: Int): Modifier = modifier.padding(
        if (default and 1 != 0) 0.dp else start.dp,
        if (default and 2 != 0) 0.dp else top.dp,
        if (default and 4 != 0) 0.dp else end.dp,
        if (default and 8 != 0) 0.dp else bottom.dp
    )
}
