// Stand-in names for material3's SheetState (a3_2) and SheetValue (b3_2); c is the state's anchoredDraggableState, of which the code reads d (confirmValueChange); both are internal in material3, so SheetStates (Java) reaches them.
@file:OptIn(ExperimentalMaterial3Api::class)

package R

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue

typealias a3_2 = SheetState

typealias b3_2 = SheetValue

class SheetDraggableState(@JvmField val d: (SheetValue) -> Boolean)

val SheetState.c: SheetDraggableState get() = SheetDraggableState(SheetStates.confirmValueChange(this))
