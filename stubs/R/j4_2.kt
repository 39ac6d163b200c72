// Stand-in name for androidx.compose.material3.TextKt (R.j4_2): b is Text(String, ...) in its compiled form.
package R

import bridge.color
import bridge.composeIn
import bridge.isDefault
import bridge.textOverflow
import bridge.textUnit
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit

/**
 * The changed and changed1 arguments are ignored; fontSize becomes a TextUnit here, and the
 * default bits are read by text below.
 */
object j4_2 {
    @JvmStatic
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?,
        fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long,
        textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int
    ) = text(
        text, modifier, color, textUnit(fontSize), fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
        textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, default
    )
}

/** Text with the defaults of the parameters whose bit is set in [default]. */
internal fun text(
    text: String, modifier: Modifier?, color: Long, fontSize: TextUnit, fontStyle: FontStyle?,
    fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long,
    textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long, overflow: Int,
    softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?,
    style: TextStyle?, composer: Composer, default: Int
) = composeIn(composer) {
    Text(
        text,
        if (default.isDefault(1)) Modifier else modifier!!,
        if (default.isDefault(2)) Color.Unspecified else color(color),
        if (default.isDefault(3)) TextUnit.Unspecified else fontSize,
        fontStyle,
        fontWeight,
        fontFamily,
        if (default.isDefault(7)) TextUnit.Unspecified else textUnit(letterSpacing),
        textDecoration,
        textAlign,
        if (default.isDefault(10)) TextUnit.Unspecified else textUnit(lineHeight),
        textOverflow(if (default.isDefault(11)) 1 else overflow),
        if (default.isDefault(12)) true else softWrap,
        if (default.isDefault(13)) Int.MAX_VALUE else maxLines,
        if (default.isDefault(14)) 1 else minLines,
        onTextLayout,
        if (default.isDefault(16)) LocalTextStyle.current else style!!
    )
}
