package app.setting

import R.g0_2
import U.j
import U.m0_2
import android.content.Context
import app.actions.ContextStateAction
import U.A
import U.e

internal class DialogContent(private val context: Context, private val visibleState: m0_2<Boolean>) : (j, Int) -> Unit {

    override fun invoke(composer: j, changed: Int) {
        // Same skip test as the other content lambdas: 11 is 0b1011, 2 is 0b0010.
        if (changed and 11 != 2 || !composer.A()) {
            // The button runs ContextStateAction with code 2 over visibleState and is labelled by
            // buyVipContent.
            g0_2.c(
                ContextStateAction(context, 2, visibleState),
                null,
                false,
                null,
                null,
                null,
                null,
                null,
                null,
                VoiceDialogLambdas.buyVipContent,
                composer,
                805306368,
                510
            )
        } else {
            composer.e()
        }
    }
}
