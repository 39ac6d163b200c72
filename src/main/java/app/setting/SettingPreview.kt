package app.setting

class SettingPreview(val changed: Int) : (U.j, Int) -> Unit {
    override fun invoke(composer: U.j, flags: Int) {
        // Bit 1 is forced on in changed first, e.g. 4 becomes 5.
        VoiceSettingsScreen.GoogleVoiceSection(composer, B.P_2.K(changed or 1))
    }
}
