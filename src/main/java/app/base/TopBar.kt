/*
 * Renders a top app bar by driving the Composer by hand. It records whether text and actions
 * changed, skips the whole bar when neither did, and otherwise builds the title and
 * back-navigation content and passes them to Q_2.b with the actions and transparent colours. The
 * back button wraps the current back-press dispatcher in a BackPressAction. After the group ends,
 * the restart scope calls renderTopBar again with the same arguments.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.base

import B.P_2
import G0.O_2
import R.Q_2
import R.d1
import R.j4_2
import app.theme.TextColor
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

// Top bar with a title text, a back button that calls the back-press dispatcher, and optional actions
fun renderTopBar(
    text: String,
    actions: ((RowScope, Composer, Int) -> Unit)?,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    var dirty = changed
    val composer2 = composer.startRestartGroup(-1751010627)
    // Each parameter has a 3-bit slot in changed. When the caller left text's slot (mask 14)
    // empty, the composer is asked, and 4 (changed) or 2 (same) is recorded.
    if ((changed and 14) == 0) {
        dirty = (if (composer2.changed(text)) 4 else 2) or changed
    }
    // Bit 2 of defaults means actions was not passed, and its slot (mask 112) then becomes 48;
    // otherwise it becomes 32 or 16, as for text.
    val actionsDefaulted = defaults and 2
    var content = actions
    if (actionsDefaulted != 0) {
        dirty = dirty or 48
    } else if ((changed and 112) == 0) {
        dirty = dirty or (if (composer2.changedInstance(actions)) 32 else 16)
    }
    // The bar is skipped only when both slots read as unchanged and bit 0 is clear. An unchanged
    // text with defaulted actions gives 2 or 48 = 50, and 50 and 91 = 18. A changed text gives 52,
    // which masks to 16, so the bar is rebuilt.
    if ((dirty and 91) == 18 && composer2.skipping) {
        composer2.skipToGroupEnd()
    } else {
        if (actionsDefaulted != 0) {
            // A missing actions argument becomes the empty noTopBarActions content.
            content = bridge.composable(ComposableSingletons.noTopBarActions)
        }
        // With no owner the dispatcher is null, and the back button then does nothing.
        val owner = bridge.composeIn(composer2) { LocalOnBackPressedDispatcherOwner.current }
        val dispatcher = owner?.onBackPressedDispatcher
        val containerColor = Color.Transparent
        composer2.startReplaceableGroup(2142919275)
        // The colours are TopAppBarDefaults.topAppBarColors(containerColor), whose body was inlined here.
        val colors = bridge.composeIn(composer2) {
            TopAppBarDefaults.topAppBarColors(containerColor = containerColor)
        }
        composer2.endReplaceableGroup()
        // The title is skipped when its own flags say unchanged; otherwise it shows text with
        // basicMarquee, so a long title scrolls sideways, in the current TextColor.
        val title: (Composer, Int) -> Unit = { composer3, changed2 ->
            if ((changed2 and 11) == 2 && composer3.skipping) {
                composer3.skipToGroupEnd()
            } else {
                val color = TextColor.value.toLong()
                val modifier = Modifier.basicMarquee()
                val fontSize = O_2.z(18)
                j4_2.b(
                    text,
                    modifier, color, fontSize, null, null, null, 0L, null, null, 0L,
                    0, false, 1, 0, null, null, composer3, 3504, 3072, 122864
                )
            }
        }
        val navigationIcon: (Composer, Int) -> Unit = { composer3, changed2 ->
            if ((changed2 and 11) == 2 && composer3.skipping) {
                composer3.skipToGroupEnd()
            } else {
                // Each click runs BackPressAction, which forwards to the dispatcher found above.
                d1.a(
                    BackPressAction(dispatcher), null, false, null, null,
                    ComposableSingletons.backArrowIcon, composer3, 196608, 30
                )
            }
        }
        // The change bits of actions (mask 112) are shifted into mask 7168 of the flags passed on
        // and combined with the fixed 390.
        Q_2.b(
            c0.c_2.c(-766866559, title, composer2), null,
            c0.c_2.c(584518659, navigationIcon, composer2), content, null, colors, composer2,
            ((dirty shl 6) and 7168) or 390
        )
    }
    // A scope comes back only when this function may need to run again. It then reruns with the
    // same text, the resolved actions, changed with bit 0 set through P_2.K, and the original
    // defaults.
    val scope = composer2.endRestartGroup()
    if (scope != null) {
        val scopeActions = content
        scope.updateScope { composer3: Composer, _: Int ->
            renderTopBar(text, scopeActions, composer3, P_2.K(changed or 1), defaults)
        }
    }
}
