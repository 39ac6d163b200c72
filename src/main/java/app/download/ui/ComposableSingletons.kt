/*
 * Holds four composable lambdas for the downloaded-books screen, each created once with a fixed
 * key and shared by every caller. The title lambda renders the top bar and passes the empty
 * top-bar lambda in as its slot content. The other two draw a labelled download-tray drawable and
 * an icon from IconResources. Each body runs only when its masked dirty flags differ from the skip
 * value or the composer is not skipping; otherwise it skips to the group end.
 */
package app.download.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import app.theme.AppColors
import app.base.renderTopBar
import com.syravia.dalmeria.R
import graphics.ColorFactory
import icons.IconResources
import material.TextCard
import resources.painterResource

/**
 * Composable lambdas of the downloaded-books screen, created once and shared.
 */
internal object ComposableSingletons {

    /**
     * Empty top bar content.
     */
    @JvmField
    val topBarComposable =
        composableLambdaInstance(-510927851, false) { _: RowScope, restartGroup: Composer, dirty: Int ->
            if ((dirty and 0x51) == 16 && restartGroup.skipping) {
                // The body is empty, so the only work is skipping when the flags masked with 0x51
                // equal 16 and the composer allows it.
                restartGroup.skipToGroupEnd()
            }
        }

    /**
     * The top bar title "Truyện đã tải".
     */
    @JvmField
    val downloadedStatusComposable =
        composableLambdaInstance(-1976666655, false) { restartGroup: Composer, dirty: Int ->
            if ((dirty and 0x0000000b) != 2 || !restartGroup.skipping) {
                // topBarComposable fills the top bar's slot, so the title appears beside an empty
                // row.
                renderTopBar(
                    "Truyện đã tải",
                    bridge.composable(topBarComposable),
                    restartGroup,
                    0x00000036,
                    0
                )
            } else {
                // This branch runs only when the masked flags equal 2 and the composer is
                // skipping, so the earlier output is kept.
                restartGroup.skipToGroupEnd()
            }
        }

    /**
     * The download drawable labelled "Tải truyện mới".
     */
    @JvmField
    val newChapterComposable =
        composableLambdaInstance(-1285145727, false) { restartGroup: Composer, dirty: Int ->
            if ((dirty and 0x0000000b) != 2 || !restartGroup.skipping) {
                val painter = painterResource(R.drawable.ic_download_tray, restartGroup, 0x00000006)
                // The tint is read from AppColors.iconTint on each run and passed as a long color
                // value.
                TextCard.showPainter(
                    painter,
                    "Tải truyện mới",
                    null,
                    AppColors.iconTint.value.toLong(),
                    restartGroup,
                    0x00000c38,
                    0x00000004
                )
            } else {
                restartGroup.skipToGroupEnd()
            }
        }

    /**
     * Icon from [IconResources] with an empty description.
     */
    @JvmField
    val placeholderComposable =
        composableLambdaInstance(847703713, false) { restartGroup: Composer, dirty: Int ->
            if ((dirty and 0x0000000b) != 2 || !restartGroup.skipping) {
                // The empty description gives this icon no accessibility text.
                TextCard.showVector(
                    IconResources.vector(),
                    "",
                    null,
                    ColorFactory.fromArgb(1889114521),
                    restartGroup,
                    0x00000c30,
                    0x00000004
                )
            } else {
                restartGroup.skipToGroupEnd()
            }
        }
}
