// Stand-in for Compose ui's private IntrinsicMinMax (layout intrinsics): which intrinsic, min or max, a query asks.
package ui.layout

enum class IntrinsicMinMax { Min, Max }
