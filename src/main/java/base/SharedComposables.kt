package base

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import app.base.renderTopBar

/**
 * Composable lambdas the screens share, made once.
 */
object SharedComposables {
    // The history screen's top bar: its title and the back button
    val topBar = composableLambdaInstance(-1543092447, false, { composer: Composer, changed: Int ->
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            renderTopBar("Lịch sử", null, composer, 6, 2)
        }
    })
}
