// Stand-in name for androidx.compose.material3.ExposedDropdownMenuBoxScope (R.C0): c() is Modifier.menuAnchor(), a(...) ExposedDropdownMenu(expanded, onDismissRequest, modifier, scrollState, content).
package R

import bridge.composable
import bridge.composeIn
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * ExposedDropdownMenu's changed argument is ignored here, and a null modifier or scroll state
 * stands for its default.
 */
@OptIn(ExperimentalMaterial3Api::class)
typealias C0 = ExposedDropdownMenuBoxScope

@OptIn(ExperimentalMaterial3Api::class)
@Suppress("DEPRECATION")
fun ExposedDropdownMenuBoxScope.c(): Modifier = Modifier.menuAnchor()

@OptIn(ExperimentalMaterial3Api::class)
fun ExposedDropdownMenuBoxScope.a(
    expanded: Boolean, onDismissRequest: () -> Unit, modifier: Modifier?, scrollState: ScrollState?,
    content: (ColumnScope, Composer, Int) -> Any?, composer: Composer, changed: Int
) = composeIn(composer) {
    ExposedDropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismissRequest,
        modifier = modifier ?: Modifier,
        scrollState = scrollState ?: rememberScrollState(),
        content = composable<@Composable ColumnScope.() -> Unit>(content)
    )
}
