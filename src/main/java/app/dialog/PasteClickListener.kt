/*
 * Handles a tap on the paste button. It hides the tapped button, shows the text field, and fills
 * the field with the clipboard's first item. Then DialogHelper.showChapterNumber reads a chapter
 * number from that text.
 */
package app.dialog

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView

class PasteClickListener(
    val pasteField: TextView,
    val context: Context,
    val chapterLabel: TextView
) : View.OnClickListener {

    override fun onClick(view: View) {
        view.visibility = View.GONE
        pasteField.visibility = View.VISIBLE
        val clipboard = context.getSystemService("clipboard") as ClipboardManager
        val clip = clipboard.primaryClip
        // An empty clipboard, or a first item without text, gives an empty string, so the field is
        // cleared and the chapter label is made visible instead.
        val pasted = clip?.getItemAt(0)?.text?.toString() ?: ""
        pasteField.setText(pasted)
        val currentPasted = pasteField.text.toString()
        DialogHelper.showChapterNumber(chapterLabel, currentPasted)
    }
}
