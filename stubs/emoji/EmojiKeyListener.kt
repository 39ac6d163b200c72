// Stand-in name for androidx.emoji2.viewsintegration.EmojiKeyListener (package-private in emoji2): made by reflection, every call goes on to it.
package emoji

import android.text.method.KeyListener

class EmojiKeyListener(keyListener: KeyListener) : KeyListener by (create.newInstance(keyListener) as KeyListener) {

    private companion object {
        val create = Class.forName("androidx.emoji2.viewsintegration.EmojiKeyListener")
            .getDeclaredConstructor(KeyListener::class.java)
            .apply { isAccessible = true }
    }
}
