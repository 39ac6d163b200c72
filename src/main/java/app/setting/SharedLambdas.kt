package app.setting

import U.j
import app.theme.AppTheme
import U.A
import U.e

internal object SharedLambdas {

    val contentLambda: c0.a_2 = c0.a_2(1258449399, false) { composer: j, changed: Int ->
        if (changed and 0b1011 != 0b0010 || !composer.A()) {
            VoiceSettingsScreen.VoiceSettingsContent(null, composer, 0)
        } else {
            composer.e()
        }
    }

    val footerLambda: c0.a_2 = c0.a_2(-611571376, false) { composer: j, changed: Int ->
        if (changed and 0b1011 != 0b0010 || !composer.A()) {
            // The footer shows the app theme with contentLambda as its body.
            AppTheme.render(false, false, contentLambda, composer, 384)
        } else {
            composer.e()
        }
        Unit
    }

}
