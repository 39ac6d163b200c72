/*
 * Two singleton composable lambdas chained together: footerLambda wraps contentLambda in
 * AppTheme.render, and contentLambda draws VoiceSettingsContent, so invoking footerLambda renders
 * the themed voice settings screen.
 */
package app.setting

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composer
import app.theme.AppTheme

internal object SharedLambdas {

    val contentLambda: ComposableLambda = composableLambdaInstance(1258449399, false) { composer: Composer, changed: Int ->
        if (changed and 0b1011 != 0b0010 || !composer.skipping) {
            VoiceSettingsScreen.VoiceSettingsContent(null, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }

    val footerLambda: ComposableLambda = composableLambdaInstance(-611571376, false) { composer: Composer, changed: Int ->
        if (changed and 0b1011 != 0b0010 || !composer.skipping) {
            // The footer shows the app theme with contentLambda as its body.
            AppTheme.render(false, false, contentLambda, composer, 384)
        } else {
            composer.skipToGroupEnd()
        }
        Unit
    }

}
