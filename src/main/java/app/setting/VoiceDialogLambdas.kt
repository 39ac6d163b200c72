/*
 * Singleton composable content blocks for the voice settings screen and its dialogs: one top bar
 * and six text labels, each created once and reused on every composition. Every block follows the
 * same rule: it draws when the masked change flags differ from the expected value or the composer
 * is not skipping, and otherwise calls skipToGroupEnd to keep the previous output.
 */
package app.setting

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.RowScope
import R.j4_2
import app.base.renderTopBar

internal object VoiceDialogLambdas {
    /**
     * Top bar of the settings screen, drawn by renderTopBar with the fixed title text and a null
     * second argument.
     */
    val setupContent: ComposableLambda = composableLambdaInstance(-316594626, false) { composer: Composer, changed: Int ->
        if (changed and 0b1011 != 0b0010 || !composer.skipping) {
            renderTopBar("Cài đặt", null, composer, 6, 2)
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Label for the DialogContent button that closes the dialog and opens MembershipActivity.
     */
    val buyVipContent: ComposableLambda = composableLambdaInstance(-1009925380, false) { _: RowScope, composer: Composer, changed: Int ->
        if (changed and 0b1010001 != 16 || !composer.skipping) {
            j4_2.b("Nạp Vip", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Label for the SwitchLambda kind 0 button, whose click only sets the dialog's visible state
     * to false.
     */
    val dismissContent: ComposableLambda = composableLambdaInstance(919006846, false) { _: RowScope, composer: Composer, changed: Int ->
        if (changed and 0b1010001 != 16 || !composer.skipping) {
            j4_2.b("Thôi", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
        } else {
            composer.skipToGroupEnd()
        }
    }
    /**
     * Every label block here passes its string to j4_2.b with identical remaining arguments, so
     * only the text differs.
     */
    val upgradeContent: ComposableLambda = composableLambdaInstance(1967466435, false) { composer: Composer, changed: Int ->
        if (changed and 0b1011 != 0b0010 || !composer.skipping) {
            j4_2.b("Nâng cấp Vip", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
        } else {
            composer.skipToGroupEnd()
        }
    }

    val upgradeHintContent: ComposableLambda = composableLambdaInstance(784448900, false) { composer: Composer, changed: Int ->
        if (changed and 0b1011 != 0b0010 || !composer.skipping) {
            j4_2.b("Bạn cần nâng cấp Vip để tải thêm giọng đọc AI.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
        } else {
            composer.skipToGroupEnd()
        }
    }

    val downloadContent: ComposableLambda = composableLambdaInstance(1212368333, false) { composer: Composer, changed: Int ->
        if (changed and 0b1011 != 0b0010 || !composer.skipping) {
            j4_2.b("Tải về giọng đọc", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Label text for choosing the AI voice mode, paired with selectGoogleContent for the Google
     * mode.
     */
    val selectAiContent: ComposableLambda = composableLambdaInstance(854434393, false) { composer: Composer, changed: Int ->
        if (changed and 0b1011 != 0b0010 || !composer.skipping) {
            j4_2.b("Chọn giọng AI", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
        } else {
            composer.skipToGroupEnd()
        }
    }

    val selectGoogleContent: ComposableLambda = composableLambdaInstance(-1073781766, false) { composer: Composer, changed: Int ->
        if (changed and 0b1011 != 0b0010 || !composer.skipping) {
            j4_2.b("Chọn giọng Google", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
