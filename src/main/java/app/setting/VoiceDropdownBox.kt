@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.setting

import R.C0
import R.D0_2
import R.I_2
import R.j4_2
import R.u2_2
import U.m0_2
import app.base.PlaybackController
import app.base.SetVoice
import U.A
import U.a_2
import U.e
import U.h
import U.J
import U.K
import U.x
import U.y
import g0.i
import R.a
import R.c

/**
 * Shows selectedVoice and, while expanded is true, a VoiceMenuContent listing customVoices.
 */
class VoiceDropdownBox(
    val selectedVoice: m0_2<String>,
    val expanded: m0_2<Boolean>,
    val customVoices: List<String>,
) : (C0, U.j, Int) -> Unit {

    override fun invoke(receiver: C0, composer: U.j, i: Int) {
        var changedFlags = i
        // If the low three bits of i are unset, records the receiver as 4 when
        // composer.J(receiver) is true, else 2.
        if ((i and 0x000E) == 0) changedFlags = changedFlags or (if (composer.J(receiver)) 4 else 2)
        // Mask 0x5B must equal 0x12 to return early: flags 0x12 return here, but 0x14 (receiver
        // marked 4) gives 0x10 and continues.
        if ((changedFlags and 0x005B) == 0x0012 && composer.A()) {
            composer.e()
            return
        }
        val voice = selectedVoice.value
        val anchorModifier = receiver.c().i(androidx.compose.foundation.layout.e_2.a)
        u2_2.a(
            voice, UnitStringAction, anchorModifier, false, true, null, VoiceDialogLambdas.selectGoogleContent, null, null,
            c0.c_2.c(-1783635241, TrailingIconContent(expanded), composer), null, null, null, false, null, null, null,
            false, 0, 0, null, null, null, composer, 806903856, 0, 0
        )
        val isExpanded = expanded.value
        composer.K(-1445418253)
        var onDismiss = composer.h()
        // A new DismissMenu is built only when composer.h() returns the U.j.a_2.a sentinel;
        // otherwise the returned object is reused.
        if (onDismiss === U.j.a_2.a) {
            onDismiss = DismissMenu(expanded)
            composer.y(onDismiss)
        }
        composer.x()
        // Receiver bits (0x0E) shift up 15 into 0x70000: flags 4 become 0x20000, then are ORed
        // with 0x6030.
        receiver.a(
            isExpanded, onDismiss as () -> Unit, null, null,
            c0.c_2.c(-1143158735, VoiceMenuContent(selectedVoice, expanded, customVoices), composer), composer,
            0x6030 or ((changedFlags shl 15) and 0x70000)
        )
    }
}

class TrailingIconContent(val expanded: m0_2<Boolean>) : (U.j, Int) -> Unit {
    override fun invoke(composer: U.j, changed: Int) {
        if ((changed and 0xb) == 2 && composer.A()) {
            composer.e()
        } else {
            D0_2.a.a(expanded.value, composer, 0)
        }
    }
}

class DismissMenu(val expanded: m0_2<Boolean>) : () -> Unit {
    override fun invoke() {
        expanded.value = false
    }
}

class VoiceItemText(val voice: String) : (U.j, Int) -> Unit {
    override fun invoke(composer: U.j, changed: Int) {
        if ((changed and 0xb) == 2 && composer.A()) {
            composer.e()
        } else {
            j4_2.b(voice, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        }
    }
}

class VoiceItemClick(
    val voice: String,
    val selectedVoice: m0_2<String>,
    val expanded: m0_2<Boolean>,
) : () -> Unit {
    /**
     * Selection is stored and the menu closed before the SetVoice event is posted.
     */
    override fun invoke() {
        selectedVoice.value = voice
        expanded.value = false
        // Every voice is posted with the same fixed second argument.
        PlaybackController.setVoice(SetVoice(voice, "google"))
    }
}

class VoiceMenuContent(
    val selectedVoice: m0_2<String>,
    val expanded: m0_2<Boolean>,
    val voices: List<String>,
) : (B.q_2, U.j, Int) -> Unit {
    override fun invoke(scope: B.q_2, composer: U.j, changed: Int) {
        if ((changed and 0x51) == 16 && composer.A()) {
            composer.e()
            return
        }
        for (voice in voices) {
            val itemText = c0.c_2.c(1183838641, VoiceItemText(voice), composer)
            composer.K(1155224303)
            val voiceChanged = composer.J(voice)
            var onClick = composer.h()
            // Rebuilt when composer.J(voice) is true or the sentinel is returned, so each item's
            // onClick holds its own voice.
            if (voiceChanged || onClick === U.j.a_2.a) {
                onClick = VoiceItemClick(voice, selectedVoice, expanded)
                composer.y(onClick)
            }
            composer.x()
            I_2.a(itemText, onClick as () -> Unit, null, null, null, false, null, null, null, composer, 6)
        }
    }
}
