// Stand-in name for androidx.compose.foundation.ClickableKt (e_2): b(modifier, enabled, onClickLabel, onClick, mask) is clickable with its $default mask (the role always defaults).
package androidx.compose.foundation

import androidx.compose.ui.Modifier

object e_2 {
    @JvmStatic
    fun b(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Any?, default: Int): Modifier =
        modifier.clickable(if (default and 1 != 0) true else enabled, onClickLabel, null) { onClick() }
}
