/*
 * Forwards to the owner's LinkInputRow as a composable lambda.
 */
package app.home

import androidx.compose.runtime.Composer
import B.P_2

class ScreenContentLambda(
    private val owner: HomeUI,
    private val scope: () -> Unit,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, arg1: Int): Unit {
        // arg1 is ignored; only changed feeds the flags.
        val flags = P_2.K(changed or 1)
        owner.LinkInputRow(scope, composer, flags)
        return Unit
    }
}
