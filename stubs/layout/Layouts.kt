// Readable-name stand-ins for androidx.compose.ui.layout types: Coordinates is LayoutCoordinates, IntrinsicScope is IntrinsicMeasureScope, LayoutInfo is the public LayoutInfo.
package layout

typealias Coordinates = androidx.compose.ui.layout.LayoutCoordinates
typealias IntrinsicMeasurable = androidx.compose.ui.layout.IntrinsicMeasurable
typealias LayoutInfo = androidx.compose.ui.layout.LayoutInfo
typealias IntrinsicScope = androidx.compose.ui.layout.IntrinsicMeasureScope
typealias Measurable = androidx.compose.ui.layout.Measurable
typealias MeasureResult = androidx.compose.ui.layout.MeasureResult
typealias MeasureScope = androidx.compose.ui.layout.MeasureScope
