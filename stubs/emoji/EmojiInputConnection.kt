// Stand-in name for androidx.emoji2.viewsintegration.EmojiInputConnection (package-private in emoji2): made by reflection, every call goes on to it.
package emoji

import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputConnectionWrapper
import android.widget.TextView

class EmojiInputConnection(textView: TextView, inputConnection: InputConnection, editorInfo: EditorInfo?) :
    InputConnectionWrapper(create.newInstance(textView, inputConnection, editorInfo) as InputConnection, false) {

    private companion object {
        val create = Class.forName("androidx.emoji2.viewsintegration.EmojiInputConnection")
            .getDeclaredConstructor(TextView::class.java, InputConnection::class.java, EditorInfo::class.java)
            .apply { isAccessible = true }
    }
}
