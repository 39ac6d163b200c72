/*
 * Exposes two fixed-text composable lambdas through ResultCallback fields, each built with a fixed
 * integer and false. One is a row-scoped 12 sp label drawn by TextLabel.render, and the other is a
 * top bar title drawn by renderTopBar. Each lambda skips its group when the masked changed value
 * and the composer allow it.
 */
package app.membership

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.sp
import app.runtime.ResultCallback
import app.text.TextLabel
import app.base.renderTopBar

internal object MembershipComposables {
    @JvmField
    val scanCodeButtonLabel = ResultCallback(
        98599181,
        false,
        ScanCodeButtonLabel,
    )

    @JvmField
    val bankTransferTitle = ResultCallback(
        1953622027,
        false,
        BankTransferTitle,
    )

    private object ScanCodeButtonLabel : (RowScope, Composer, Int) -> Unit {
        override fun invoke(rowScope: RowScope, composer: Composer, changed: Int) {
            // When changed is 0x10, the mask gives 0x10, so the group is skipped if the composer
            // is skipping. When changed is 0x11, the mask gives 0x11, so the label renders.
            if ((changed and 0x51) == 0x10 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val text = "Quét mã"
                val fontSize = 12.sp
                // Only text, fontSize and composer carry real values here. Every other style
                // argument is null, zero or false.
                TextLabel.render(
                    text = text,
                    modifier = null,
                    color = 0L,
                    fontSize = fontSize,
                    fontStyle = null,
                    fontWeight = null,
                    fontFamily = null,
                    letterSpacing = 0L,
                    textDecoration = null,
                    textAlign = null,
                    lineHeight = 0L,
                    overflow = 0,
                    softWrap = false,
                    maxLines = 0,
                    minLines = 0,
                    onTextLayout = null,
                    style = null,
                    composer = composer,
                    changed = 3078,
                    changed1 = 0,
                    defaults = 131062,
                )
            }
        }
    }

    private object BankTransferTitle : (Composer, Int) -> Unit {
        override fun invoke(composer: Composer, changed: Int) {
            // When changed is 2, the mask gives 2, so the group is skipped if the composer is
            // skipping. When changed is 3, the mask gives 3, so the title renders.
            if ((changed and 0xb) == 0x2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val text = "Thanh toán chuyển khoản"
                // No actions are passed to the top bar.
                renderTopBar(
                    text = text,
                    actions = null,
                    composer = composer,
                    changed = 6,
                    defaults = 0x2,
                )
            }
        }
    }
}
