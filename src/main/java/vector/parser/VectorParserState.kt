/*
 * Carries the XML parser and a reusable path parser while a vector drawable is read. It
 * accumulates the configuration-change flags of every typed array read through it. Equality and
 * hashing use only the parser and these flags.
 */
package vector.parser

import android.content.res.TypedArray
import android.content.res.XmlResourceParser

import androidx.compose.ui.graphics.vector.PathParser

import org.xmlpull.v1.XmlPullParser

import androidx.core.content.res.TypedArrayUtils

class VectorParserState(parser: XmlResourceParser) {

    @JvmField
    val parser: XmlPullParser = parser

    @JvmField
    val pathParser: PathParser = PathParser()

    @JvmField
    var changingConfigurations = 0

    fun readFloatAttribute(array: TypedArray, name: String, index: Int, defaultValue: Float): Float {
        // Presence is checked on the XML parser by attribute name, so an attribute the element
        // does not declare yields the default.
        val value = if (TypedArrayUtils.hasAttribute(parser, name)) {
            array.getFloat(index, defaultValue)
        } else {
            defaultValue
        }

        // Flags are merged whether or not the attribute was present.
        addConfigurations(array.changingConfigurations)
        return value
    }

    fun addConfigurations(config: Int) {
        // Bitwise OR keeps flags from earlier reads, for example 0x1 then 0x4 gives 0x5.
        changingConfigurations = changingConfigurations or config
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VectorParserState) return false

        if (parser != other.parser) return false
        if (changingConfigurations != other.changingConfigurations) return false

        return true
    }

    override fun hashCode(): Int {
        var result = parser.hashCode()
        result = 31 * result + changingConfigurations
        return result
    }

    override fun toString(): String = "AndroidVectorParser(xmlParser=$parser, config=$changingConfigurations)"
}
