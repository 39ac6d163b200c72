package app.chapter.ui

import fields.FieldLayouts
import foundation.Flags
import androidx.compose.runtime.internal.ComposableLambda
import model.Chapter
import app.base.PlaybackState
import androidx.compose.runtime.Composer
import state.FieldState
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

/**
 * Restart block that calls the composable again with the captured arguments. kind selects which
 * one, and block holds a function in both cases.
 */
class ChapterCardSlotLambda(
    private val target: Any?,
    private val state: Any?,
    private val block: Function<*>,
    private val changedFlags: Int,
    private val kind: Int
) :
    Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Both branches set bit 1 on the captured flags before Flags.updateChanged.
                val flags = Flags.updateChanged(changedFlags or 1)
                @Suppress("UNCHECKED_CAST")
                val action = block as () -> Unit
                // Kind 0 redraws the chapter card. Other kinds decorate a field with the captured
                // body.
                PlaybackComposables.showChapterCard(target as Chapter, state as PlaybackState, action, composer, flags)
            }

            else -> {
                val flags = Flags.updateChanged(changedFlags or 1)
                val slot = target as Modifier
                val body = (block as Function2<*, *, *>) as ComposableLambda
                FieldLayouts.decorate(slot, state as FieldState, body, composer, flags)
            }
        }
    }
}
