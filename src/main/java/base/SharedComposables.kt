package base

import app.base.renderTopBar
import U.A
import U.e

/**
 * Composable lambdas the screens share, made once.
 */
object SharedComposables {
    // The history screen's top bar: its title and the back button
    val topBar = c0.a_2(-1543092447, false, { composer: U.j, changed: Int ->
        if ((changed and 11) == 2 && composer.A()) {
            composer.e()
        } else {
            renderTopBar("Lịch sử", null, composer, 6, 2)
        }
    })
}
