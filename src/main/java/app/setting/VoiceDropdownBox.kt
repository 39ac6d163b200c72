/*
 * Lets the user pick a Google voice from a list, using two shared states: selectedVoice holds the
 * chosen name and expanded holds whether the menu is open. VoiceDropdownBox reads both states to
 * draw the anchor and the menu. TrailingIconContent passes expanded on, DismissMenu only clears
 * it, and VoiceMenuContent builds one item per voice. Picking an item through VoiceItemClick
 * updates selectedVoice, closes the menu and then sends SetVoice with the "google" type to
 * PlaybackController.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.setting

import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import R.C0
import R.D0_2
import R.I_2
import R.j4_2
import R.u2_2
import androidx.compose.runtime.MutableState
import app.base.PlaybackController
import app.base.SetVoice
import R.a
import R.c

/**
 * customVoices becomes the menu items in list order; an empty list gives a menu with no items.
 */
class VoiceDropdownBox(
    val selectedVoice: MutableState<String>,
    val expanded: MutableState<Boolean>,
    val customVoices: List<String>,
) : (C0, Composer, Int) -> Unit {

    override fun invoke(receiver: C0, composer: Composer, changed: Int) {
        var changedFlags = changed
        // If the low three bits of changed are unset, records the receiver as 4 when
        // composer.changed(receiver) is true, else 2.
        if ((changed and 0x000E) == 0) changedFlags = changedFlags or (if (composer.changed(receiver)) 4 else 2)
        if ((changedFlags and 0x005B) == 0x0012 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val voice = selectedVoice.value
        val anchorModifier = receiver.c().then(Modifier.fillMaxWidth())
        u2_2.a(
            voice, UnitStringAction, anchorModifier, false, true, null, VoiceDialogLambdas.selectGoogleContent, null, null,
            c0.c_2.c(-1783635241, TrailingIconContent(expanded), composer), null, null, null, false, null, null, null,
            false, 0, 0, null, null, null, composer, 806903856, 0, 0
        )
        val isExpanded = expanded.value
        composer.startReplaceGroup(-1445418253)
        var onDismiss = composer.rememberedValue()
        // A new DismissMenu is built only when composer.rememberedValue() returns the Composer.Empty sentinel;
        // otherwise the returned object is reused.
        if (onDismiss === Composer.Empty) {
            onDismiss = DismissMenu(expanded)
            composer.updateRememberedValue(onDismiss)
        }
        composer.endReplaceGroup()
        // Bits 1 to 3 of changedFlags move to bits 16 to 18. A receiver flag of 4 gives 0x20000,
        // so the flags are 0x26030, and a flag of 2 gives 0x16030.
        receiver.a(
            isExpanded, onDismiss as () -> Unit, null, null,
            c0.c_2.c(-1143158735, VoiceMenuContent(selectedVoice, expanded, customVoices), composer), composer,
            0x6030 or ((changedFlags shl 15) and 0x70000)
        )
    }
}

class TrailingIconContent(val expanded: MutableState<Boolean>) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips when bits 0, 1 and 3 of changed leave only bit 1 set, as with changed 2 or 6, and
        // the composer is skipping.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // expanded.value is read inside this lambda, so the icon is recomposed from the
            // current menu state.
            D0_2.a.a(expanded.value, composer, 0)
        }
    }
}

class DismissMenu(val expanded: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        // Closes the menu without touching selectedVoice.
        expanded.value = false
    }
}

class VoiceItemText(val voice: String) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            j4_2.b(voice, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        }
    }
}

class VoiceItemClick(
    val voice: String,
    val selectedVoice: MutableState<String>,
    val expanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Both state changes happen before SetVoice(voice, "google") is handed to
        // PlaybackController.
        selectedVoice.value = voice
        expanded.value = false
        PlaybackController.setVoice(SetVoice(voice, "google"))
    }
}

class VoiceMenuContent(
    val selectedVoice: MutableState<String>,
    val expanded: MutableState<Boolean>,
    val voices: List<String>,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // The mask test passes when bit 4 is set and bits 0 and 6 are clear, as with changed 16 or
        // 48; only then can the whole list be skipped.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        for (voice in voices) {
            // Built on every pass of the loop with the same key 1183838641 and this item's voice.
            val itemText = c0.c_2.c(1183838641, VoiceItemText(voice), composer)
            composer.startReplaceGroup(1155224303)
            // composer.changed(voice) also stores voice in the slot, so the next composition
            // compares against this item's voice.
            val voiceChanged = composer.changed(voice)
            var onClick = composer.rememberedValue()
            // Rebuilt when composer.changed(voice) is true or the sentinel is returned, so each item's
            // onClick holds its own voice.
            if (voiceChanged || onClick === Composer.Empty) {
                onClick = VoiceItemClick(voice, selectedVoice, expanded)
                composer.updateRememberedValue(onClick)
            }
            composer.endReplaceGroup()
            I_2.a(itemText, onClick as () -> Unit, null, null, null, false, null, null, null, composer, 6)
        }
    }
}
