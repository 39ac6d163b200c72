// Stand-in for Compose ui's private IntrinsicsMeasureScope: an IntrinsicMeasureScope used as a MeasureScope with the given layout direction.
package ui.layout

import androidx.compose.ui.unit.LayoutDirection

class MeasureScopeWrapper(
    scope: androidx.compose.ui.layout.IntrinsicMeasureScope,
    override val layoutDirection: LayoutDirection
) : androidx.compose.ui.layout.MeasureScope, androidx.compose.ui.layout.IntrinsicMeasureScope by scope
