// Stand-in for foundation's internal CoreTextFieldRootBox under a readable name: a text field's root box around its content. Only a library branch merged into ChapterCardSlotLambda calls it; nothing here creates that branch.
package fields

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import bridge.composeIn
import state.FieldState

object FieldLayouts {
    @JvmStatic
    fun decorate(modifier: Modifier, manager: FieldState, content: ComposableLambda, composer: Composer, changed: Int) =
        composeIn(composer) { Box(modifier) { content.invoke(currentComposer, 0) } }
}
