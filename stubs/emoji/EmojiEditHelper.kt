// Stand-in name for androidx.emoji2.viewsintegration.EmojiEditTextHelper: impl is the helper's private mHelper (HelperInternal19, package-private in emoji2), read by reflection.
package emoji

import android.widget.EditText
import androidx.emoji2.viewsintegration.EmojiEditTextHelper

class EmojiEditHelper(editText: EditText) {
    val impl = Impl(helperField.get(EmojiEditTextHelper(editText))!!)

    /** HelperInternal19: the EditText and the EmojiTextWatcher it was made with (both final there). */
    class Impl(helper: Any) {
        val editText: EditText = field(helper, "mEditText") as EditText

        val textWatcher = EmojiTextWatcher(field(helper, "mTextWatcher")!!)

        private fun field(helper: Any, name: String): Any? =
            helper.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(helper)
    }

    private companion object {
        val helperField = EmojiEditTextHelper::class.java.getDeclaredField("mHelper").apply { isAccessible = true }
    }
}
