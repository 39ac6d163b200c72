/*
 * Builds the voice settings screen from the scaffold padding and six state holders. One outer node
 * holds three sections, each with a heading and a card: sound effects, with a speed slider and a
 * pitch slider that is shown only while isAiSelected is false; voice type; and system settings,
 * with a sleep timer and a punctuation switch. Callbacks are remembered once per slot and write
 * back into the same states the screen reads, so a change appears on the next recomposition. Every
 * startReusableNode must be matched by an endNode in order, and the outer node is closed last.
 */
@file:OptIn(InternalComposeApi::class)

package app.setting

import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.foundation.layout.PaddingValues
import B.Z_2

import R.j4_2
import R.v0_2

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import androidx.compose.ui.Modifier

import app.theme.TextColor
import app.base.PlaybackController
import base.SleepTimer
import web.CacheStore

/**
 * enabled is only read, by the selector; the other five states are read for display and also
 * written by the remembered callbacks.
 */
class SettingsScreenContent(
    val speed: MutableFloatState,
    val isAiSelected: MutableState<Boolean>,
    val pitch: MutableFloatState,
    val enabled: State<Boolean>,
    val sleepTimerTime: MutableLongState,
    val isCommaEnabled: MutableState<Boolean>,
) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        // If the low three bits of changed are unset, padding is recorded as 4 when
        // composer.changed(padding) is true, else 2; e.g. changed 0 becomes 2 or 4.
        val dirty = if ((changed and 0x000E) == 0) changed or (if (composer.changed(padding)) 4 else 2) else changed
        // Returns early only when the masked flags equal 0x12 and composer.skipping is true; dirty 0x14
        // goes on to build the screen.
        if ((dirty and 0x005B) == 0x0012 && composer.skipping) {
            // Skipping returns before any node is started, so no endNode is owed on this path.
            composer.skipToGroupEnd()
            return
        }
        val emptyModifier = Modifier
        // Only the top inset is used: its Dp value is read as a float and turned back into dp, so
        // a 56 dp top inset gives top padding 56.dp, and the bottom inset is not applied here.
        val topPadding = padding.calculateTopPadding().value
        // 24 is used as the start and end padding whatever the horizontal insets in padding are.
        val horizontalPadding = 24f
        // Only the outer container's modifier goes through m7.c_2.U with m7.c_2.O(composer); the
        // cards use their plain modifier chains.
        val screenModifier = m7.c_2.U(
            emptyModifier.padding(start = horizontalPadding.dp, top = topPadding.dp, end = horizontalPadding.dp),
            m7.c_2.O(composer)
        )
        val verticalArrangement = Arrangement.Top
        val horizontalAlignment = Alignment.Start
        // B.n_2.a gets the same Top and Start pair for all four containers, once per container at
        // that container's own position.
        val screenPolicy = B.n_2.a(verticalArrangement, horizontalAlignment, composer, 0)
        // The key hash, composition locals and materialized modifier are taken before
        // startReusableNode, then written into the node once it is created or reused.
        val screenKeyHash = composer.compoundKeyHash
        val screenLocals = composer.currentCompositionLocalMap
        val screenMaterialized = g0.g_2.c(composer, screenModifier)
        val nodeFactory = F0.g_2.a_2.b_4
        // Each of the four containers first requires composer.applier to be an Applier; otherwise it
        // calls A1.b_2.q() and throws NullPointerException.
        if (composer.applier !is Applier<*>) {
            A1.b_2.q()
            throw NullPointerException()
        }
        // Opens the outer node; it stays open through all three sections and is closed by the last
        // endNode of invoke.
        composer.startReusableNode()
        // composer.inserting decides between D(nodeFactory) and s(); the same nodeFactory serves all
        // four containers.
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = F0.g_2.a_2.e
        // Properties are written into the node in the order measure policy, locals, key hash,
        // modifier; each card repeats this order with its own values.
        x0.c_2.P(setMeasurePolicy, composer, screenPolicy)
        val setLocals = F0.g_2.a_2.d_4
        x0.c_2.P(setLocals, composer, screenLocals)
        val setKeyHash = F0.g_2.a_2.f
        // The key hash is written only when composer.inserting is true or the stored value differs from
        // screenKeyHash.
        if (composer.inserting || composer.rememberedValue() != screenKeyHash) {
            Z_2.c(screenKeyHash, composer, screenKeyHash, setKeyHash)
        }
        val setModifier = F0.g_2.a_2.c_4
        x0.c_2.P(setModifier, composer, screenMaterialized)
        // The first heading's size comes from G0.O_2.z(14); the two later headings call
        // G0.O_2.z(14) again instead of reusing titleSize.
        val titleSize = G0.O_2.z(14)
        // A single color read feeds all three headings and the v0_2.b call in the system card.
        val labelColor = TextColor.value.toLong()
        j4_2.b(
            "Hi\u1ec7u \u1ee9ng \u00e2m thanh", null, labelColor, titleSize, null, null, null, 0L, null, null, 0L, 0, false, 0,
            0, null, null, composer, 3078, 0, 131058
        )
        // 15 is both the gap between blocks and the top padding of the effects and voice cards.
        val sectionSpacing = 15f
        x0.c_2.f(composer, emptyModifier.height(sectionSpacing.dp))

        // Reading speed and pitch sliders
        val effectsBackground = emptyModifier.drawBehind(BackgroundDrawBehindFirst)
        // 10 is the bottom padding of the effects and voice cards and the vertical padding of the
        // selector and the system card.
        val cardBottomPadding = 10f
        val effectsModifier = effectsBackground.padding(top = sectionSpacing.dp, bottom = cardBottomPadding.dp)
        val effectsPolicy = B.n_2.a(verticalArrangement, horizontalAlignment, composer, 0)
        val effectsKeyHash = composer.compoundKeyHash
        val effectsLocals = composer.currentCompositionLocalMap
        val effectsMaterialized = g0.g_2.c(composer, effectsModifier)
        if (composer.applier !is Applier<*>) {
            A1.b_2.q()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        x0.c_2.P(setMeasurePolicy, composer, effectsPolicy)
        x0.c_2.P(setLocals, composer, effectsLocals)
        if (composer.inserting || composer.rememberedValue() != effectsKeyHash) {
            Z_2.c(effectsKeyHash, composer, effectsKeyHash, setKeyHash)
        }
        x0.c_2.P(setModifier, composer, effectsMaterialized)
        val speedValue = speed.floatValue
        // String.format uses the default locale with two decimals, so 1.5 shows as 1.50, or as
        // 1,50 in a locale that uses a decimal comma.
        val speedText = String.format("%.2f", speed.floatValue)
        // Each remembered callback sits in its own replace group with a distinct key, so the slot
        // read below belongs to that callback alone.
        composer.startReplaceGroup(293260943)
        var onSpeedChange = composer.rememberedValue()
        val empty = Composer.Empty
        // Each slider and switch callback is created once, when composer.rememberedValue() returns the sentinel,
        // and then reused.
        if (onSpeedChange === empty) {
            // The lambda writes speed directly; the new value reaches the slider as speedValue and
            // speedText on the next recomposition.
            onSpeedChange = { value: Float -> speed.floatValue = value }
            composer.updateRememberedValue(onSpeedChange)
        }
        composer.endReplaceGroup()
        // rememberedValue returns Any?, so the stored lambda is cast back to its function type
        // before it is passed on.
        VoiceSettingsScreen.SliderSetting(
            "T\u1ed1c \u0111\u1ed9 \u0111\u1ecdc", 5.0f, 18, speedValue, speedText, onSpeedChange as (Float) -> Unit,
            VoiceSettingCallback.SET_SPEED, composer, 14159286
        )
        // This group wraps the optional pitch slider, so composer.endReplaceGroup() is reached whether or not
        // the slider is shown.
        composer.startReplaceGroup(293266150)
        // The pitch slider is shown only while the flag is off
        if (!isAiSelected.value) {
            // pitch is read only in this branch, so while isAiSelected is true this composition
            // does not read the pitch state.
            val pitchValue = pitch.floatValue
            val pitchText = String.format("%.2f", pitch.floatValue)
            // This inner group is nested in group 293266150, so it exists only while the pitch
            // slider is shown.
            composer.startReplaceGroup(293277519)
            var onPitchChange = composer.rememberedValue()
            if (onPitchChange === empty) {
                onPitchChange = { value: Float -> pitch.floatValue = value }
                composer.updateRememberedValue(onPitchChange)
            }
            composer.endReplaceGroup()
            // Pitch changes are saved through SpeedChangeHandler, while speed uses
            // VoiceSettingCallback.SET_SPEED.
            VoiceSettingsScreen.SliderSetting(
                "\u0110\u1ed9 cao", 2.0f, 6, pitchValue, pitchText, onPitchChange as (Float) -> Unit,
                SpeedChangeHandler, composer, 14159286
            )
        }
        composer.endReplaceGroup()
        // Closes the effects card; each composer.startReusableNode() container ends with one composer.endNode().
        composer.endNode()

        // Voice selection
        x0.c_2.f(composer, emptyModifier.height(sectionSpacing.dp))
        j4_2.b(
            "Gi\u1ecdng \u0111\u1ecdc", null, labelColor, G0.O_2.z(14), null, null, null, 0L, null, null, 0L, 0, false,
            0, 0, null, null, composer, 3078, 0, 131058
        )
        x0.c_2.f(composer, emptyModifier.height(sectionSpacing.dp))
        // Same structure as the effects card, with BackgroundDrawBehindSecond and the same 15 top
        // and 10 bottom padding.
        val voiceModifier = emptyModifier.drawBehind(BackgroundDrawBehindSecond).padding(
            top = sectionSpacing.dp,
            bottom = cardBottomPadding.dp
        )
        val voicePolicy = B.n_2.a(verticalArrangement, horizontalAlignment, composer, 0)
        val voiceKeyHash = composer.compoundKeyHash
        val voiceLocals = composer.currentCompositionLocalMap
        val voiceMaterialized = g0.g_2.c(composer, voiceModifier)
        if (composer.applier !is Applier<*>) {
            A1.b_2.q()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        x0.c_2.P(setMeasurePolicy, composer, voicePolicy)
        x0.c_2.P(setLocals, composer, voiceLocals)
        if (composer.inserting || composer.rememberedValue() != voiceKeyHash) {
            Z_2.c(voiceKeyHash, composer, voiceKeyHash, setKeyHash)
        }
        x0.c_2.P(setModifier, composer, voiceMaterialized)
        // Both states are read outside the remembered group, so this scope reads isAiSelected and
        // enabled on every pass it runs.
        val value = isAiSelected.value
        val value2 = enabled.value
        composer.startReplaceGroup(293308370)
        var onVoiceToggle = composer.rememberedValue()
        // The toggle compares the string with "ai": "ai" sets isAiSelected to true, and any other
        // string sets it to false.
        if (onVoiceToggle === empty) {
            // The toggle writes isAiSelected, the same flag that hides the pitch slider above.
            onVoiceToggle = { type: String -> isAiSelected.value = type == "ai" }
            composer.updateRememberedValue(onVoiceToggle)
        }
        composer.endReplaceGroup()
        val switchBackground = emptyModifier.drawBehind(BackgroundDrawBehindThird)
        val innerPadding = 20f
        // padding(20.dp, 10.dp) is the horizontal, vertical overload, so the selector gets 20 at
        // the sides and 10 above and below.
        val switchModifier = switchBackground.padding(innerPadding.dp, cardBottomPadding.dp)
        // fillWidth is built once and reused for the selector, the system card and the v0_2.b
        // modifier.
        val fillWidth: Modifier = Modifier.fillMaxWidth()
        // Gets isAiSelected as its state and enabled as its second value.
        VoiceSettingsScreen.VoiceTypeSelector(value, value2, onVoiceToggle as (String) -> Unit, switchModifier.then(fillWidth), composer, 384)
        // Closes the voice card only; the outer node opened first is still open.
        composer.endNode()

        // System settings
        x0.c_2.f(composer, emptyModifier.height(sectionSpacing.dp))
        j4_2.b(
            "C\u00e0i \u0111\u1eb7t h\u1ec7 th\u1ed1ng", null, labelColor, G0.O_2.z(14), null, null, null, 0L, null,
            null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058
        )
        x0.c_2.f(composer, emptyModifier.height(sectionSpacing.dp))
        // Unlike the first two cards, the system card uses 20 horizontal and 10 vertical padding
        // and fills the width.
        val systemModifier = emptyModifier.drawBehind(BackgroundDrawBehindFourth).padding(
            innerPadding.dp, cardBottomPadding.dp
        ).then(fillWidth)
        val systemPolicy = B.n_2.a(verticalArrangement, horizontalAlignment, composer, 0)
        val systemKeyHash = composer.compoundKeyHash
        val systemLocals = composer.currentCompositionLocalMap
        val systemMaterialized = g0.g_2.c(composer, systemModifier)
        if (composer.applier !is Applier<*>) {
            A1.b_2.q()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        x0.c_2.P(setMeasurePolicy, composer, systemPolicy)
        x0.c_2.P(setLocals, composer, systemLocals)
        if (composer.inserting || composer.rememberedValue() != systemKeyHash) {
            Z_2.c(systemKeyHash, composer, systemKeyHash, setKeyHash)
        }
        x0.c_2.P(setModifier, composer, systemMaterialized)
        // The long from sleepTimerTime.longValue feeds SleepTimerSetting; a change is stored under "aaf" and sent to
        // the player service.
        val sleepTimerValue = sleepTimerTime.longValue
        composer.startReplaceGroup(293347887)
        var onSleepTimerChange = composer.rememberedValue()
        if (onSleepTimerChange === empty) {
            // All three steps run on each callback in this order, with no check that the value
            // differs from the current one.
            onSleepTimerChange = { value: Long ->
                sleepTimerTime.longValue = value
                CacheStore.putValue(value, "aaf")
                PlaybackController.eventBus.post(SleepTimer(value))
            }
            composer.updateRememberedValue(onSleepTimerChange)
        }
        composer.endReplaceGroup()
        VoiceSettingsScreen.SleepTimerSetting(sleepTimerValue, onSleepTimerChange as (Long) -> Unit, composer, 48)
        // v0_2.b is placed between the timer and the punctuation switch and gets a full-width
        // modifier padded 8 above and below, 1f and labelColor.
        v0_2.b(emptyModifier.padding(vertical = 8f.dp).then(fillWidth), 1f, labelColor, composer, 54, 0)
        val commaEnabled = isCommaEnabled.value
        composer.startReplaceGroup(293361426)
        var onCommaToggle = composer.rememberedValue()
        if (onCommaToggle === empty) {
            // Writes only the state; unlike the sleep timer callback, nothing is cached or posted
            // here.
            onCommaToggle = { value: Boolean -> isCommaEnabled.value = value }
            composer.updateRememberedValue(onCommaToggle)
        }
        composer.endReplaceGroup()
        VoiceSettingsScreen.PunctuationSwitch(commaEnabled, onCommaToggle as (Boolean) -> Unit, composer, 48)
        // The first endNode closes the system card and the second closes the outer node, matching
        // the four startReusableNode calls in reverse.
        composer.endNode()
        composer.endNode()
    }
}
