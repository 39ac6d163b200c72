// Stand-in for a Compose lazy-layout item's measured bounds (origin unknown); no caller uses its members.
package app.layout

class ItemBounds
