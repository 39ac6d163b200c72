package app.setting

import androidx.compose.runtime.MutableState

import android.content.Context
import android.widget.Toast

import app.base.NoTtsEvent

import m8.h_2

class NoTtsHandler(val context: Context, val androidSpeed: MutableState<Boolean>) {
    @h_2
    fun onNoTTS(noTTS: NoTtsEvent) {
        // Once androidSpeed is true, later events return here, so the toast shows once per switch.
        if (androidSpeed.value) {
            return
        }
        Toast.makeText(context, "Google TTS không khả dụng trên thiết bị, chuyển sang giọng AI", Toast.LENGTH_LONG).show()
        androidSpeed.value = true
    }
}
