// Stand-in for a Compose lazy-layout slot table (origin unknown): ItemSlot is the slot of one item; no caller uses their members.
package measurement

class LayoutSlots {
    class ItemSlot
}
