// Stand-in name for androidx.compose.material3.AppBarKt (R.Q_2): b is TopAppBar(title, modifier, navigationIcon, actions, windowInsets, colors); modifier and windowInsets take their defaults when null, expandedHeight and scrollBehavior always.
package R

import bridge.composable
import bridge.composeIn
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * No default mask is taken and changed is ignored, so actions must be non-null here.
 */
object Q_2 {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun b(
        title: (Composer, Int) -> Any?, modifier: Modifier?, navigationIcon: (Composer, Int) -> Any?,
        actions: ((RowScope, Composer, Int) -> Any?)?, windowInsets: WindowInsets?, colors: TopAppBarColors,
        composer: Composer, changed: Int
    ) = composeIn(composer) {
        TopAppBar(
            title = composable(title),
            modifier = modifier ?: Modifier,
            navigationIcon = composable(navigationIcon),
            actions = composable<@Composable RowScope.() -> Unit>(actions!!),
            windowInsets = windowInsets ?: TopAppBarDefaults.windowInsets,
            colors = colors
        )
    }
}
