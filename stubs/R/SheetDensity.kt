// Stand-in name for SheetState's density (material3 1.2's field d) under the shrinker's short name; material3 1.3 keeps it only in the sheet's positional-threshold lambda, so it is read from there.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(ExperimentalMaterial3Api::class)

package R

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.ui.unit.Density

val SheetState.d: Density?
    get() {
        val threshold: Any = anchoredDraggableState.positionalThreshold
        val field = threshold.javaClass.declaredFields.firstOrNull { Density::class.java.isAssignableFrom(it.type) } ?: return null
        field.isAccessible = true
        return field.get(threshold) as Density?
    }
