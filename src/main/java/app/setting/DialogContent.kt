package app.setting

import R.g0_2
import U.j
import U.m0_2
import android.content.Context
import android.content.Intent
import com.syravia.dalmeria.membership.MembershipActivity
import U.A
import U.e

internal class DialogContent(private val context: Context, private val visibleState: m0_2<Boolean>) : (j, Int) -> Unit {

    override fun invoke(composer: j, changed: Int) {
        // Same skip test as the other content lambdas: 11 is 0b1011, 2 is 0b0010.
        if (changed and 11 != 2 || !composer.A()) {
            // The button closes the dialog and opens the membership screen; it is labelled by
            // buyVipContent.
            g0_2.c(
                {
                    visibleState.value = false
                    context.startActivity(Intent(context, MembershipActivity::class.java))
                },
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
