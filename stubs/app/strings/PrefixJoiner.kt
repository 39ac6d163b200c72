// Stand-in for a library's string joiner (origin unknown; LengthPrefixer's only caller): join puts the prefix before the data.
package app.strings

object PrefixJoiner {
    @JvmStatic
    fun join(prefix: Any, data: String): String = prefix.toString() + data
}
