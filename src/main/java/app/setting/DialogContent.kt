/*
 * Dialog action content: one g0_2.c element, labelled by buyVipContent, whose click hides the
 * dialog via the shared visibleState and opens MembershipActivity.
 */
package app.setting

import androidx.compose.runtime.Composer
import R.g0_2
import androidx.compose.runtime.MutableState
import android.content.Context
import android.content.Intent
import com.syravia.dalmeria.membership.MembershipActivity

internal class DialogContent(private val context: Context, private val visibleState: MutableState<Boolean>) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Draws unless the flags in changed, masked with 11, equal 2 while the composer is
        // skipping; in that case skipToGroupEnd keeps the previous output.
        if (changed and 11 != 2 || !composer.skipping) {
            // The button closes the dialog and opens the membership screen; it is labelled by
            // buyVipContent.
            g0_2.c(
                {
                    // The state is reset before the launch, so the dialog is already closed even
                    // if startActivity throws.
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
            composer.skipToGroupEnd()
        }
    }
}
