/*
 * Joins the result of LengthPrefix.of for the string's character count with the string itself.
 */
package app.dialog

import app.format.LengthPrefix
import app.strings.PrefixJoiner

object LengthPrefixer {
    @kotlin.jvm.JvmStatic
    fun lengthPrefixed(data: String): String {
        return PrefixJoiner.join(LengthPrefix.of(data.length), data)
    }
}
