package app.setting

import B.L_2
import B.Z_2

import R.j4_2
import R.v0_2

import U.i0_2
import U.k0_2
import U.m0_2

import androidx.compose.ui.Modifier

import app.theme.TextColor
import app.base.PlaybackController
import base.SleepTimer
import web.CacheStore
import U.A
import U.a_2
import U.B
import U.b
import U.D
import U.e
import U.f
import U.H
import U.h
import U.I
import U.J
import U.K
import U.p
import U.r
import U.s
import U.x
import U.y
import U.z
import g0.a_2
import g0.i
import B.b

class SettingsScreenContent(
    val speed: i0_2,
    val voiceUnavailable: m0_2<Boolean>,
    val pitch: i0_2,
    val enabled: U.k1_2<Boolean>,
    val tint: k0_2,
    val showAdvanced: m0_2<Boolean>,
) : (L_2, U.j, Int) -> Unit {
    override fun invoke(padding: L_2, composer: U.j, changed: Int) {
        // If the low three bits of changed are unset, padding is recorded as 4 when
        // composer.J(padding) is true, else 2; e.g. changed 0 becomes 2 or 4.
        val dirty = if ((changed and 0x000E) == 0) changed or (if (composer.J(padding)) 4 else 2) else changed
        // Returns early only when the masked flags equal 0x12 and composer.A() is true; dirty 0x14
        // goes on to build the screen.
        if ((dirty and 0x005B) == 0x0012 && composer.A()) {
            composer.e()
            return
        }
        val emptyModifier = g0.h_2.a_2.z
        // Only the top takes the incoming padding; the sides take 24f each and the bottom 0f.
        val topPadding = padding.b()
        val horizontalPadding = 24f
        val screenModifier = m7.c_2.U(
            androidx.compose.foundation.layout.d_2.j(emptyModifier, horizontalPadding, topPadding, horizontalPadding, 0f, 8),
            m7.c_2.O(composer)
        )
        // This arrangement and alignment are reused for all four column policies below.
        val verticalArrangement = B.b_2.c
        val horizontalAlignment = g0.b_2.a_2.m
        val screenPolicy = B.n_2.a(verticalArrangement, horizontalAlignment, composer, 0)
        val screenKeyHash = composer.B()
        val screenLocals = composer.r()
        val screenMaterialized = g0.g_2.c(composer, screenModifier)
        val nodeFactory = F0.g_2.a_2.b_4
        // Each of the four containers first requires composer.I() to be a U.d_2; otherwise it
        // calls A1.b_2.q() and throws NullPointerException.
        if (composer.I() !is U.d_2) {
            A1.b_2.q()
            throw NullPointerException()
        }
        composer.z()
        // composer.p() decides between D(nodeFactory) and s(); the same nodeFactory serves all
        // four containers.
        if (composer.p()) {
            composer.D(nodeFactory)
        } else {
            composer.s()
        }
        val setMeasurePolicy = F0.g_2.a_2.e
        x0.c_2.P(setMeasurePolicy, composer, screenPolicy)
        val setLocals = F0.g_2.a_2.d_4
        x0.c_2.P(setLocals, composer, screenLocals)
        val setKeyHash = F0.g_2.a_2.f
        // The key hash is written only when composer.p() is true or the stored value differs from
        // screenKeyHash.
        if (composer.p() || composer.h() != screenKeyHash) {
            Z_2.c(screenKeyHash, composer, screenKeyHash, setKeyHash)
        }
        val setModifier = F0.g_2.a_2.c_4
        x0.c_2.P(setModifier, composer, screenMaterialized)
        val titleSize = G0.O_2.z(14)
        val labelColor = TextColor.value.toLong()
        j4_2.b(
            "Hi\u1ec7u \u1ee9ng \u00e2m thanh", null, labelColor, titleSize, null, null, null, 0L, null, null, 0L, 0, false, 0,
            0, null, null, composer, 3078, 0, 131058
        )
        val sectionSpacing = 15f
        x0.c_2.f(composer, androidx.compose.foundation.layout.e_2.c(emptyModifier, sectionSpacing))

        // Reading speed and pitch sliders
        val effectsBackground = androidx.compose.ui.draw.a_2.a(emptyModifier, BackgroundDrawBehindFirst)
        // Cards have sectionSpacing (15f) above and 10f below inside their rounded background.
        val cardBottomPadding = 10f
        val effectsModifier = androidx.compose.foundation.layout.d_2.j(effectsBackground, 0f, sectionSpacing, 0f, cardBottomPadding, 5)
        val effectsPolicy = B.n_2.a(verticalArrangement, horizontalAlignment, composer, 0)
        val effectsKeyHash = composer.B()
        val effectsLocals = composer.r()
        val effectsMaterialized = g0.g_2.c(composer, effectsModifier)
        if (composer.I() !is U.d_2) {
            A1.b_2.q()
            throw NullPointerException()
        }
        composer.z()
        if (composer.p()) {
            composer.D(nodeFactory)
        } else {
            composer.s()
        }
        x0.c_2.P(setMeasurePolicy, composer, effectsPolicy)
        x0.c_2.P(setLocals, composer, effectsLocals)
        if (composer.p() || composer.h() != effectsKeyHash) {
            Z_2.c(effectsKeyHash, composer, effectsKeyHash, setKeyHash)
        }
        x0.c_2.P(setModifier, composer, effectsMaterialized)
        val speedValue = speed.f()
        // Two decimals in the default locale, e.g. 1.5 shows as "1.50" or "1,50".
        val speedText = String.format("%.2f", speed.f())
        composer.K(293260943)
        var onSpeedChange = composer.h()
        val empty = U.j.a_2.a
        // Each slider and switch callback is created once, when composer.h() returns the sentinel,
        // and then reused.
        if (onSpeedChange === empty) {
            onSpeedChange = { value: Float -> speed.floatValue = value }
            composer.y(onSpeedChange)
        }
        composer.x()
        VoiceSettingsScreen.SliderSetting(
            "T\u1ed1c \u0111\u1ed9 \u0111\u1ecdc", 5.0f, 18, speedValue, speedText, onSpeedChange as (Float) -> Unit,
            VoiceSettingCallback.SET_SPEED, composer, 14159286
        )
        // This group wraps the optional pitch slider, so composer.x() is reached whether or not
        // the slider is shown.
        composer.K(293266150)
        // The pitch slider is shown only while the flag is off
        if (!voiceUnavailable.value) {
            val pitchValue = pitch.f()
            val pitchText = String.format("%.2f", pitch.f())
            composer.K(293277519)
            var onPitchChange = composer.h()
            if (onPitchChange === empty) {
                onPitchChange = { value: Float -> pitch.floatValue = value }
                composer.y(onPitchChange)
            }
            composer.x()
            // Pitch changes are saved through SpeedChangeHandler, while speed uses
            // VoiceSettingCallback.SET_SPEED.
            VoiceSettingsScreen.SliderSetting(
                "\u0110\u1ed9 cao", 2.0f, 6, pitchValue, pitchText, onPitchChange as (Float) -> Unit,
                SpeedChangeHandler, composer, 14159286
            )
        }
        composer.x()
        // Closes the effects card; each composer.z() container ends with one composer.H().
        composer.H()

        // Voice selection
        x0.c_2.f(composer, androidx.compose.foundation.layout.e_2.c(emptyModifier, sectionSpacing))
        j4_2.b(
            "Gi\u1ecdng \u0111\u1ecdc", null, labelColor, G0.O_2.z(14), null, null, null, 0L, null, null, 0L, 0, false,
            0, 0, null, null, composer, 3078, 0, 131058
        )
        x0.c_2.f(composer, androidx.compose.foundation.layout.e_2.c(emptyModifier, sectionSpacing))
        val voiceModifier = androidx.compose.foundation.layout.d_2.j(
            androidx.compose.ui.draw.a_2.a(emptyModifier, BackgroundDrawBehindSecond), 0f, sectionSpacing,
            0f, cardBottomPadding, 5
        )
        val voicePolicy = B.n_2.a(verticalArrangement, horizontalAlignment, composer, 0)
        val voiceKeyHash = composer.B()
        val voiceLocals = composer.r()
        val voiceMaterialized = g0.g_2.c(composer, voiceModifier)
        if (composer.I() !is U.d_2) {
            A1.b_2.q()
            throw NullPointerException()
        }
        composer.z()
        if (composer.p()) {
            composer.D(nodeFactory)
        } else {
            composer.s()
        }
        x0.c_2.P(setMeasurePolicy, composer, voicePolicy)
        x0.c_2.P(setLocals, composer, voiceLocals)
        if (composer.p() || composer.h() != voiceKeyHash) {
            Z_2.c(voiceKeyHash, composer, voiceKeyHash, setKeyHash)
        }
        x0.c_2.P(setModifier, composer, voiceMaterialized)
        val value = voiceUnavailable.value
        val value2 = enabled.value
        composer.K(293308370)
        var onVoiceToggle = composer.h()
        if (onVoiceToggle === empty) {
            // The toggle writes voiceUnavailable, the same flag that hides the pitch slider above.
            onVoiceToggle = { type: String -> voiceUnavailable.value = type == "ai" }
            composer.y(onVoiceToggle)
        }
        composer.x()
        val switchBackground = androidx.compose.ui.draw.a_2.a(emptyModifier, BackgroundDrawBehindThird)
        val innerPadding = 20f
        val switchModifier = androidx.compose.foundation.layout.d_2.g(switchBackground, innerPadding, cardBottomPadding)
        val fillWidth: Modifier = androidx.compose.foundation.layout.e_2.a
        // Gets voiceUnavailable as its state and enabled as its second value.
        VoiceSettingsScreen.VoiceTypeSelector(value, value2, onVoiceToggle as (String) -> Unit, switchModifier.i(fillWidth), composer, 384)
        composer.H()

        // System settings
        x0.c_2.f(composer, androidx.compose.foundation.layout.e_2.c(emptyModifier, sectionSpacing))
        j4_2.b(
            "C\u00e0i \u0111\u1eb7t h\u1ec7 th\u1ed1ng", null, labelColor, G0.O_2.z(14), null, null, null, 0L, null,
            null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058
        )
        x0.c_2.f(composer, androidx.compose.foundation.layout.e_2.c(emptyModifier, sectionSpacing))
        val systemModifier = androidx.compose.foundation.layout.d_2.g(
            androidx.compose.ui.draw.a_2.a(emptyModifier, BackgroundDrawBehindFourth), innerPadding, cardBottomPadding
        ).i(fillWidth)
        val systemPolicy = B.n_2.a(verticalArrangement, horizontalAlignment, composer, 0)
        val systemKeyHash = composer.B()
        val systemLocals = composer.r()
        val systemMaterialized = g0.g_2.c(composer, systemModifier)
        if (composer.I() !is U.d_2) {
            A1.b_2.q()
            throw NullPointerException()
        }
        composer.z()
        if (composer.p()) {
            composer.D(nodeFactory)
        } else {
            composer.s()
        }
        x0.c_2.P(setMeasurePolicy, composer, systemPolicy)
        x0.c_2.P(setLocals, composer, systemLocals)
        if (composer.p() || composer.h() != systemKeyHash) {
            Z_2.c(systemKeyHash, composer, systemKeyHash, setKeyHash)
        }
        x0.c_2.P(setModifier, composer, systemMaterialized)
        // The long from tint.b() feeds SleepTimerSetting; a change is stored under "aaf" and sent to
        // the player service.
        val tintValue = tint.b()
        composer.K(293347887)
        var onTintChange = composer.h()
        if (onTintChange === empty) {
            onTintChange = { value: Long ->
                tint.longValue = value
                CacheStore.putValue(value, "aaf")
                PlaybackController.eventBus.post(SleepTimer(value))
            }
            composer.y(onTintChange)
        }
        composer.x()
        VoiceSettingsScreen.SleepTimerSetting(tintValue, onTintChange as (Long) -> Unit, composer, 48)
        v0_2.b(androidx.compose.foundation.layout.d_2.h(emptyModifier, 0f, 8f, 1).i(fillWidth), 1f, labelColor, composer, 54, 0)
        val showAdvancedValue = showAdvanced.value
        composer.K(293361426)
        var onAdvancedToggle = composer.h()
        if (onAdvancedToggle === empty) {
            onAdvancedToggle = { value: Boolean -> showAdvanced.value = value }
            composer.y(onAdvancedToggle)
        }
        composer.x()
        VoiceSettingsScreen.PunctuationSwitch(showAdvancedValue, onAdvancedToggle as (Boolean) -> Unit, composer, 48)
        // The last two calls close the system card and then the outer screen column, in that
        // order.
        composer.H()
        composer.H()
    }
}
