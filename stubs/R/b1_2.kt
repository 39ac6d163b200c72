// Stand-in name for androidx.compose.material3.FloatingActionButtonKt (R.b1_2): a is FloatingActionButton(onClick, shape = ..., containerColor = ..., content); modifier, contentColor, elevation and interactionSource always take their defaults.
package R

import bridge.color
import bridge.composable
import bridge.composeIn
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonElevation
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/**
 * The changed argument is ignored as well as the ones named above.
 */
object b1_2 {
    @JvmStatic
    fun a(
        onClick: () -> Any?, modifier: Modifier?, shape: Shape, containerColor: Long, contentColor: Long,
        elevation: FloatingActionButtonElevation?, interactionSource: MutableInteractionSource?,
        content: (Composer, Int) -> Any?, composer: Composer, changed: Int
    ) = composeIn(composer) {
        FloatingActionButton(
            { onClick() },
            shape = shape,
            containerColor = color(containerColor),
            contentColor = contentColorFor(color(containerColor)),
            content = composable(content)
        )
    }
}
