package app.chapter.ui

import fields.FieldLayouts
import foundation.Flags
import lambda.ComposableLambda
import model.Chapter
import app.base.PlaybackState
import runtime.Composer
import state.FieldState
import ui.Modifier
import kotlin.jvm.internal.Lambda

/**
 * Restart block that calls the composable again with the captured arguments. onClick selects which
 * one, and chapter holds a function in both cases.
 */
class ChapterCardSlotLambda(
    private val content: Any?,
    private val mode: Any?,
    private val chapter: Function<*>,
    private val changedFlags: Int,
    private val onClick: Int
) :
    Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    override operator fun invoke(p1: Composer, p2: Int) {
        when (onClick) {
            0 -> {
                // Both branches set bit 1 on the captured flags before Flags.updateChanged.
                val flags = Flags.updateChanged(changedFlags or 1)
                @Suppress("UNCHECKED_CAST")
                val action = chapter as () -> Unit
                // Mode 0 redraws the chapter card. Other modes decorate a field with the captured
                // body.
                PlaybackComposables.showChapterCard(content as Chapter, mode as PlaybackState, action, p1, flags)
            }

            else -> {
                val flags = Flags.updateChanged(changedFlags or 1)
                val slot = content as Modifier
                val body = (chapter as Function2<*, *, *>) as ComposableLambda
                FieldLayouts.decorate(slot, mode as FieldState, body, p1, flags)
            }
        }
    }
}
