// Stand-in names for material3's ModalBottomSheet pieces: SheetState, SheetValue, confirmValueChange (as swipeable.confirmChange), the hide coroutine and its completion handler (onDismissRequest once the sheet is hidden). Only a library branch merged into PlaybackClickLambda uses them.
@file:OptIn(ExperimentalMaterial3Api::class)

package material

import androidx.compose.material3.ExperimentalMaterial3Api
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

typealias SheetState = androidx.compose.material3.SheetState

typealias SheetValue = androidx.compose.material3.SheetValue

class Swipeable(val confirmChange: (SheetValue) -> Boolean)

class HideSheetTask(private val sheet: SheetState, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sheet.hide()
}

class SheetHiddenHandler(private val sheet: SheetState, private val onDismiss: () -> Unit) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (!sheet.isVisible) onDismiss()
    }
}
