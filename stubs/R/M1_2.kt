// Stand-in name for material3's ModalBottomSheet suspend lambda (M1_2) that expands the sheet: { sheetState.expand() }.
@file:OptIn(ExperimentalMaterial3Api::class)

package R

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
fun M1_2(sheetState: SheetState, completion: Any?): Function2<Any?, Any?, Any?> {
    val block: suspend CoroutineScope.() -> Unit = { sheetState.expand() }
    return block as Function2<Any?, Any?, Any?>
}
