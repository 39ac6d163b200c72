package app.layout

import androidx.compose.ui.layout.Placeable.PlacementScope

/** Item-measurement interface. */
interface ItemMeasurer {

    /**
     * Measures an item.
     *
     * @param ctx         indexed slot source
     * @param constraints constraint value
     * @param value       item bounds
     */
    fun measureItem(ctx: IndexedSlotSource, constraints: Float, value: ItemBounds)

    /** Receives the [bounds] of an item. */
    fun onMeasured(bounds: ItemBounds)

    /** Places item [index] inside [scope]. */
    fun placeItem(scope: PlacementScope, index: Int)
}
