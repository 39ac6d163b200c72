/*
 * Click handlers for playback UI. In mode 0, state is a PlaybackState and delegate an Activity. In
 * any other mode, state is a SheetState and delegate a coroutine Scope. The caller's target action
 * is handed on: wrapped in PlaybackActionLambda mode 0 for the overlay permission request, or to
 * SheetHiddenHandler once the sheet hide completes.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.chapter.ui

import android.app.Activity
import async.Coroutines
import async.Scope
import app.dialog.DialogHelper
import material.HideSheetTask
import material.SheetHiddenHandler
import material.SheetState
import material.SheetValue
import app.base.PlaybackController
import app.base.PlaybackState
import kotlin.jvm.internal.Lambda

/**
 * Click actions: mode 0 toggles playback, any other mode hides a sheet.
 */
class PlaybackClickLambda(
    private val state: Any?,
    private val delegate: Any?,
    private val target: () -> Unit,
    private val mode: Int
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                // Playing: stop playback and the service; otherwise run the action through the gate
                if ((state as PlaybackState) == PlaybackState.PLAY) {
                    val commands = PlaybackController.eventBus
                    // The two commands are posted on the event bus in this order, STOP before
                    // STOP_SERVICE.
                    commands.post(PlaybackState.STOP)
                    commands.post(PlaybackState.STOP_SERVICE)
                } else {
                    // The current chapter's url is passed as the key of the permission request.
                    val key = PlaybackController.currentChapter.url
                    val activity = delegate as Activity
                    DialogHelper.requestOverlayPermission(key, activity, PlaybackActionLambda(target, 0, activity))
                }
            }

            else -> {
                val sheet = state as SheetState
                // The sheet is hidden only if its confirmChange accepts Hidden. Otherwise the
                // click does nothing.
                if (sheet.swipeable.confirmChange.invoke(SheetValue.Hidden)) {
                    val hide = HideSheetTask(sheet, null)
                    val job = Coroutines.launch(delegate as Scope, null, null, hide, 3)
                    // SheetHiddenHandler receives the sheet and target and runs when the hide job
                    // completes.
                    job.onCompletion(SheetHiddenHandler(sheet, target))
                }
            }
        }
    }
}
