/*
 * A three-argument lambda whose role depends on type. As a download callback it turns loading on
 * and asks the view model to select the chapter. Otherwise it is row content that draws the button
 * label. The activity field must be a BrowserActivity in the first role and a MutableState holding
 * a Boolean in the second, or the casts throw.
 */
package app.browser

import androidx.compose.runtime.Composer

import app.setting.voiceNames
import com.syravia.dalmeria.browser.BrowserActivity
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.MutableState
import R.j4_2

class RetryButtonContent(
    val type: Int,
    val activity: Any?
) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // Type 0 is a download callback taking (url, count, number). Any other type draws the button
        // label.
        if (type == 0) {
            val url = p1 as String
            val count = (p2 as Number).toInt()
            val number = (p3 as Number).toInt()
            val browserActivity = activity as BrowserActivity
            BrowserActivity.setLoading(browserActivity, true)
            // selectChapter takes count and number first and url last, which differs from the
            // order in which invoke receives them.
            browserActivity.viewModel.selectChapter(count, number, url)
        } else {
            p1 as RowScope
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            // Skips drawing only when the masked flags equal 16 and composer.skipping is true.
            if ((changed and 0x51) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val items: List<String> = voiceNames
                // The label is "Thử lại" when the state holds true and "Tải về" otherwise. A
                // non-Boolean value throws ClassCastException.
                j4_2.b(
                    if ((activity as MutableState<*>).value as Boolean) "Thử lại" else "Tải về",
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    0,
                    0,
                    131070
                )
            }
        }
    }
}
