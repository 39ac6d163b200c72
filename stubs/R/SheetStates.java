// Stand-in helper for R.a3_2: reads SheetState's anchoredDraggableState.confirmValueChange, internal in material3 (public in its bytecode).
package R;

import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;
import kotlin.jvm.functions.Function1;

final class SheetStates {
    static Function1<SheetValue, Boolean> confirmValueChange(SheetState state) {
        return state.getAnchoredDraggableState$material3_release().getConfirmValueChange$material3_release();
    }
}
