/*
 * Restart block for showPlayPauseButton: when its scope is recomposed, it calls the button again
 * with the captured state, size and action. Bit 1 is forced into the saved changed flags first.
 */
package app.chapter.ui

import foundation.Flags
import app.base.PlaybackState
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

class ChapterCardSizeLambda(
    private val state: PlaybackState,
    private val size: Float,
    private val onClick: () -> Unit,
    private val changedFlags: Int
) :
    Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
        val flags = Flags.updateChanged(changedFlags or 1)
        PlaybackComposables.showPlayPauseButton(state, size, onClick, composer, flags)
    }
}
