/*
 * Two-argument lambda whose behaviour depends on mode. As composable content, it draws one of two
 * image resources, chosen by whether the captured state is PLAY. Otherwise it reads both arguments
 * as numbers, launches a ScrollTask on the captured gesture node's scope, and returns true.
 */
package app.chapter.ui

import async.Coroutines
import image.Images
import app.base.PlaybackState
import res.Painters
import androidx.compose.runtime.Composer
import scroll.ScrollTask
import kotlin.jvm.internal.Lambda

/**
 * Mode 0 draws the play/pause icon; any other mode launches a scroll by the given deltas.
 */
class PlayIconLambda(
    private val mode: Int,
    private val state: Any?
) : Lambda<Any>(2), Function2<Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (mode) {
            0 -> {
                val composer = p1 as Composer
                // Skips when the change bits under mask 0xb equal 2 and the composer allows
                // skipping.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if ((state as PlaybackState) == PlaybackState.PLAY) {
                    // Each image branch has its own replace-group key, so switching between play
                    // and pause replaces the group instead of reusing the other branch's slots.
                    composer.startReplaceGroup(2100604607)
                    Images.image(
                        Painters.painter(2131230999, composer, 6),
                        "",
                        null,
                        null,
                        null,
                        0.0f,
                        null,
                        composer, 56, 124
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(2100759328)
                    Images.image(
                        Painters.painter(2131231000, composer, 6),
                        "",
                        null,
                        null,
                        null,
                        0.0f,
                        null,
                        composer, 56, 124
                    )
                    composer.endReplaceGroup()
                }
                return Unit
            }

            else -> {
                // Both arguments must be Number instances and are converted to Float. Any other
                // type throws ClassCastException.
                val floatValue = (p1 as Number).toFloat()
                val floatValue1 = (p2 as Number).toFloat()
                val gestureNode = state as androidx.compose.foundation.gestures.l_2
                // The scroll is launched without waiting for it, so the caller gets true as soon
                // as the task is started.
                Coroutines.launch(gestureNode.m1(), null, null, ScrollTask(gestureNode, floatValue, floatValue1, null), 3)
                return true
            }
        }
    }
}
