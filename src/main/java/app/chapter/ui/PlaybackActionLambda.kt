/*
 * No-argument callbacks chosen by mode. Each branch casts the captured target and it to the types
 * that branch needs, so a mismatched pair throws ClassCastException.
 */
package app.chapter.ui

import android.app.Activity
import app.dialog.DialogHelper
import image.PainterNode
import layout.LayoutLocals
import node.Locals
import android.provider.Settings
import runtime.MutableValue
import selection.SelectionState
import app.setting.VoiceSettingsScreen
import state.FieldState
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * Lambda wrapper for playback control callbacks
 */
class PlaybackActionLambda(
    private val target: Any?,
    private val mode: Int,
    private val it: Any?
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        when (mode) {
            // The target action runs first. The overlay permission prompt is opened only when the
            // activity cannot draw overlays.
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (target as () -> Unit).invoke()
                if (!Settings.canDrawOverlays(it as Activity)) {
                    app.dialog.OverlayPermissionListener(it as Activity).onClick(null, 0)
                }
            }

            // Dismisses the field, then returns the selection to Idle mode.
            1 -> {
                (it as FieldState).dismiss()
                val idle = SelectionState.Mode.Idle
                (target as SelectionState).mode.value = idle
            }

            // Clears target to null and sets the other value to false.
            2 -> {

                (target as MutableValue).value = null
                (it as MutableValue).value = false
            }

            else -> {
                // Reads the current value of LayoutLocals.local from the node and stores it in the
                // captured reference, so the creator of the Ref can read it afterwards.
                val local = LayoutLocals.local
                val selectedVoice = Locals.currentValueOf(it as PainterNode, local)
                @Suppress("UNCHECKED_CAST")
                (target as Ref.ObjectRef<Any?>).element = selectedVoice
            }
        }
    }
}
