package app.layout

import measurement.LayoutSlots

/** Read-only slot-provider interface. */
interface IndexedSlotSource {

    /** Returns the layout slot at [index]. */
    fun slotAt(index: Int): LayoutSlots.ItemSlot
}
