// Stand-in name for androidx.emoji2.viewsintegration.EmojiTextWatcher (package-private in emoji2): its private fields and static processTextOnEnablingEvent (update), by reflection.
package emoji

import android.widget.EditText
import androidx.emoji2.text.EmojiCompat

class EmojiTextWatcher(private val watcher: Any) {
    /**
     * Setting only writes the field, unlike emoji2's setEnabled, which also unregisters the init
     * callback and reprocesses the text on enabling.
     */
    var enabled: Boolean
        get() = enabledField.getBoolean(watcher)
        set(value) = enabledField.setBoolean(watcher, value)

    val initCallback: EmojiCompat.InitCallback?
        get() = initCallbackField.get(watcher) as EmojiCompat.InitCallback?

    val editText: EditText
        get() = editTextField.get(watcher) as EditText

    companion object {
        private val type = Class.forName("androidx.emoji2.viewsintegration.EmojiTextWatcher")
        private val enabledField = type.getDeclaredField("mEnabled").apply { isAccessible = true }
        private val initCallbackField = type.getDeclaredField("mInitCallback").apply { isAccessible = true }
        private val editTextField = type.getDeclaredField("mEditText").apply { isAccessible = true }
        private val process = type.getDeclaredMethod(
            "processTextOnEnablingEvent", EditText::class.java, Int::class.javaPrimitiveType
        ).apply { isAccessible = true }

        fun update(editText: EditText, loadState: Int) {
            process.invoke(null, editText, loadState)
        }
    }
}
