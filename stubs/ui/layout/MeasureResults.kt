// Stand-in names for androidx.compose.ui.layout.MeasureResult's getters under the shrinker's short names: a() is height, b() is width.
package ui.layout

fun MeasureResult.a(): Int = height

fun MeasureResult.b(): Int = width
