@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.chapter.ui

import android.app.Activity
import androidx.compose.ui.platform.LocalContext
import lambda.ComposableLambdas
import material.CardColorDefaults
import material.Cards
import material.IconButtons
import model.Chapter
import app.base.PlaybackState
import runtime.Composer
import app.theme.AppColors
import ui.Modifier
import runtime.*
import ui.Empty

object PlaybackComposables {

    /**
     * Shows the current playing chapter information; the card's button runs [onClick].
     */
    @JvmStatic
    fun showChapterCard(
        playingChapter: Chapter, state: PlaybackState,
        onClick: () -> Unit, parent: Composer,
        `$changed`: Int
    ) {
        val composer = parent.startRestartGroup(-787830995)
        val action = onClick

        Cards.card(
            androidx.compose.foundation.layout.d_2.f(
                androidx.compose.foundation.layout.e_2.a,
                10f
            ),
            null,
            CardColorDefaults.colors(AppColors.card.value.toLong(), composer),
            null,
            null,
            ComposableLambdas.create(-300958597, ChapterCardLambda(state, action, playingChapter), composer),
            composer,
            196614
        )
        val end = composer.endRestartGroup()
        if (end != null) {
            // The restart block captures the same action, so recomposition keeps the same
            // behaviour.
            end.block = ChapterCardSlotLambda(playingChapter, state, action, `$changed`, 0)
        }
    }

    /**
     * Shows the play/pause button in the overlay
     */
    @JvmStatic
    fun showPlayPauseButton(
        state: PlaybackState,
        size: Float,
        onClick: () -> Unit,
        composer: Composer,
        int: Int
    ) {
        val local = composer.startRestartGroup(-1529584112)

        // Each parameter whose bits in int are 0 is compared with its remembered value. state uses
        // 0xe (4 changed, 2 same), size 0x70 (32/16) and onClick 0x380 (256/128). For example, int
        // 0 with nothing changed gives 2|16|128 = 0x92, which the check below skips.
        val stateChange = if ((int and 0xe) == 0) {
            (if (local.changedObject(state)) 4 else 2).or(int)
        } else int

        val sizeChanged = if ((int and 0x70) == 0) {
            stateChange.or(if (local.changedFloat(size)) 32 else 16)
        } else stateChange

        val onChangeClick = if ((int and 0x380) == 0) {
            sizeChanged.or(
                (if (local.changedInstance(onClick)) 256 else 128)
            )
        } else sizeChanged

        if ((onChangeClick and 0x2db) == 0x92 && local.isSkipping()) {
            local.skipToEnd()
        } else {
            // The local's value must be an Activity, or this cast throws.
            val activity = local.consume(LocalContext) as Activity
            IconButtons.iconButton(
                PlaybackClickLambda(state, activity, onClick, 0),
                androidx.compose.foundation.layout.e_2.h(Modifier.Empty, size),
                false,
                null,
                null,
                ComposableLambdas.create(-1195581715, PlayIconLambda(0, state), local),
                local,
                196608,
                28
            )
        }
        val end = local.endRestartGroup()
        if (end != null) {
            // The restart block receives the original int, not the computed flags.
            end.block = ChapterCardSizeLambda(state, size, onClick, int)
        }
    }
}
