// Stand-in name for androidx.compose.material3.ScaffoldKt (R.J2_2): b is Scaffold(...) in its compiled form.
package R

import bridge.color
import bridge.composable
import bridge.composeIn
import bridge.isDefault
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The changed argument is ignored; the library's compiled Scaffold reads it.
 */
object J2_2 {
    @JvmStatic
    fun b(
        modifier: Modifier?, topBar: ((Composer, Int) -> Any?)?, bottomBar: ((Composer, Int) -> Any?)?,
        snackbarHost: ((Composer, Int) -> Any?)?, floatingActionButton: ((Composer, Int) -> Any?)?,
        floatingActionButtonPosition: Int, containerColor: Long, contentColor: Long,
        contentWindowInsets: WindowInsets?, content: (PaddingValues, Composer, Int) -> Any?,
        composer: Composer, changed: Int, default: Int
    ) = composeIn(composer) {
        val background = if (default.isDefault(6)) MaterialTheme.colorScheme.background else color(containerColor)
        Scaffold(
            if (default.isDefault(0)) Modifier else modifier!!,
            if (default.isDefault(1)) ({}) else composable(topBar!!),
            if (default.isDefault(2)) ({}) else composable(bottomBar!!),
            if (default.isDefault(3)) ({}) else composable(snackbarHost!!),
            if (default.isDefault(4)) ({}) else composable(floatingActionButton!!),
            when (if (default.isDefault(5)) 2 else floatingActionButtonPosition) {
                0 -> FabPosition.Start
                1 -> FabPosition.Center
                3 -> FabPosition.EndOverlay
                else -> FabPosition.End
            },
            background,
            if (default.isDefault(7)) contentColorFor(background) else color(contentColor),
            if (default.isDefault(8)) ScaffoldDefaults.contentWindowInsets else contentWindowInsets!!,
            composable<@Composable (PaddingValues) -> Unit>(content)
        )
    }
}
