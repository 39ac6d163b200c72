package app.setting

// Typed changes are ignored; the voice is picked from the dropdown menu.
object UnitStringAction : (String) -> Unit {
    /**
     * Empty body, so the field's text only changes through VoiceItemClick.
     */
    override fun invoke(value: String) {}
}
