// Stand-in for Compose ui's private IntrinsicWidthHeight (layout intrinsics): which dimension a query asks.
package ui.layout

enum class IntrinsicDimension { Width, Height }
