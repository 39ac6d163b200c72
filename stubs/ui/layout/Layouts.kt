// Stand-in names for androidx.compose.ui.layout measuring types, as the ui.layout files name them without import.
package ui.layout

typealias IntrinsicMeasurable = androidx.compose.ui.layout.IntrinsicMeasurable
typealias IntrinsicMeasureScope = androidx.compose.ui.layout.IntrinsicMeasureScope
typealias Measurable = androidx.compose.ui.layout.Measurable
typealias MeasureResult = androidx.compose.ui.layout.MeasureResult
typealias MeasureScope = androidx.compose.ui.layout.MeasureScope
