package app.setting

import androidx.compose.runtime.MutableState

import android.content.Context
import android.widget.Toast

import app.base.NoTtsEvent

import org.greenrobot.eventbus.Subscribe

class NoTtsHandler(val context: Context, val isAiSelected: MutableState<Boolean>) {
    @Subscribe
    fun onNoTTS(noTTS: NoTtsEvent) {
        // Once isAiSelected is true, later events return here, so the toast shows once per switch.
        if (isAiSelected.value) {
            return
        }
        Toast.makeText(context, "Google TTS không khả dụng trên thiết bị, chuyển sang giọng AI", Toast.LENGTH_LONG).show()
        isAiSelected.value = true
    }
}
