// Readable-name stand-in for androidx.appcompat.R.styleable: editText is the AppCompatTextView attribute set that AppCompatEmojiEditTextHelper reads.
package styles

object Styleable {
    @JvmField
    val editText: IntArray = androidx.appcompat.R.styleable.AppCompatTextView
}
