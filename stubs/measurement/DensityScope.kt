// Stand-in for Compose foundation's LazyLayoutMeasureScope as BaseLayout uses it: measurables(constraints, index) gives the item's measurables.
package measurement

import androidx.compose.ui.layout.Measurable

interface DensityScope {
    fun measurables(constraints: Long, index: Int): List<Measurable>
}
