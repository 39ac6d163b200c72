// Stand-in for a library's length prefix (origin unknown; LengthPrefixer's only caller): of(n) is the count written in decimal.
package app.format

class LengthPrefix private constructor(private val length: Int) {
    override fun toString(): String = length.toString()

    companion object {
        @JvmStatic
        fun of(length: Int): LengthPrefix = LengthPrefix(length)
    }
}
