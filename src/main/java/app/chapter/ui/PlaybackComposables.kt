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
import androidx.compose.runtime.Composer
import app.theme.AppColors
import androidx.compose.ui.Modifier

object PlaybackComposables {

    /**
     * Shows the current playing chapter information; the card's button runs [onClick].
     */
    @JvmStatic
    fun showChapterCard(
        playingChapter: Chapter, state: PlaybackState,
        onClick: () -> Unit, parent: Composer,
        changed: Int
    ) {
        val composer = parent.startRestartGroup(-787830995)

        Cards.card(
            androidx.compose.foundation.layout.d_2.f(
                androidx.compose.foundation.layout.e_2.a,
                10f
            ),
            null,
            CardColorDefaults.colors(AppColors.card.value.toLong(), composer),
            null,
            null,
            ComposableLambdas.create(-300958597, ChapterCardLambda(state, onClick, playingChapter), composer),
            composer,
            196614
        )
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The restart block captures the same action, so recomposition keeps the same
            // behaviour.
            scope.updateScope(ChapterCardSlotLambda(playingChapter, state, onClick, changed, 0))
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
        parent: Composer,
        changed: Int
    ) {
        val composer = parent.startRestartGroup(-1529584112)

        // Each parameter whose bits in changed are 0 is compared with its remembered value. state uses
        // 0xe (4 changed, 2 same), size 0x70 (32/16) and onClick 0x380 (256/128). For example, changed
        // 0 with nothing changed gives 2|16|128 = 0x92, which the check below skips.
        val stateFlags = if ((changed and 0xe) == 0) {
            (if (composer.changed(state)) 4 else 2).or(changed)
        } else changed

        val sizeFlags = if ((changed and 0x70) == 0) {
            stateFlags.or(if (composer.changed(size)) 32 else 16)
        } else stateFlags

        val dirty = if ((changed and 0x380) == 0) {
            sizeFlags.or(
                (if (composer.changedInstance(onClick)) 256 else 128)
            )
        } else sizeFlags

        if ((dirty and 0x2db) == 0x92 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The local's value must be an Activity, or this cast throws.
            val activity = composer.consume(LocalContext) as Activity
            IconButtons.iconButton(
                PlaybackClickLambda(state, activity, onClick, 0),
                androidx.compose.foundation.layout.e_2.h(Modifier, size),
                false,
                null,
                null,
                ComposableLambdas.create(-1195581715, PlayIconLambda(0, state), composer),
                composer,
                196608,
                28
            )
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The restart block receives the original changed, not the computed flags.
            scope.updateScope(ChapterCardSizeLambda(state, size, onClick, changed))
        }
    }
}
