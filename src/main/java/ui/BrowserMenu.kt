/*
 * A one-row composable menu: a card-coloured column holding a single tappable text, whose tap is
 * handled by a ReloadAction built from the activity.
 */
package ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.browser.ReloadAction
import app.theme.AppColors
import app.theme.TextColor
import com.syravia.dalmeria.browser.BrowserActivity

/**
 * The browser's ⋮ menu: reloads the page shown.
 */
@Composable
fun BrowserMenu(activity: BrowserActivity) {
    Column(modifier = Modifier.background(AppColors.card)) {
        // Clickable comes before padding in the chain, so the 12dp padding lies inside the tap
        // target rather than around it.
        Text("Tải lại trang", color = TextColor, modifier = Modifier.clickable(onClick = ReloadAction(activity, 1)).padding(12.dp))
    }
}
