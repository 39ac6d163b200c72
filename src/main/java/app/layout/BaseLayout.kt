@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.layout

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.ui.unit.Constraints
import measurement.DensityScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable

/**
 * Abstract layout measuring engine: caches constraints and measures items
 * by delegating [createPlaceable] to subclasses.
 *
 * @param constraints   initial constraints
 * @param itemProvider  supplies each item's key and content type
 * @param densityScope  measures items by index
 */
abstract class BaseLayout(
    constraints: Long,
    val itemProvider: LazyLayoutItemProvider,
    val densityScope: DensityScope
) {

    /**
     * Built once from the constructor constraints with an upper bound of Int.MAX_VALUE; measureAt
     * uses this cached value, while measureWith does not.
     */
    val constraintsKey: Long = Constraints(
        maxWidth = Constraints(constraints).maxWidth, maxHeight = Int.MAX_VALUE
    ).value

    /**
     * Measures the item at [index] with the given [constraints].
     */
    fun measureWith(constraints: Long, index: Int): Placeable {
        val key = itemProvider.getKey(index)
        val contentType = itemProvider.getContentType(index)
        // Measurables come from densityScope with the caller's constraints, which are also the
        // ones passed on to createPlaceable.
        val measurable = densityScope.measurables(constraints, index)
        return createPlaceable(index, key, contentType, measurable, constraints)
    }

    /**
     * Creates a [Placeable] for one item.
     *
     * @param index      item index
     * @param key        the item's key
     * @param contentType the item's content type
     * @param measurable the item's measurables
     * @param constraints caller-supplied constraints
     */
    abstract fun createPlaceable(
        index: Int,
        key: Any?,
        contentType: Any?,
        measurable: List<Measurable>,
        constraints: Long
    ): Placeable

    companion object {

        /**
         * Measures the item at [index] with the cached constraints of [ctx].
         *
         * @param ctx   measurement context
         * @param index item index
         */
        fun measureAt(ctx: BaseLayout, index: Int): Placeable {
            // Same steps as measureWith, except that the constraints come from ctx.constraintsKey
            // instead of the caller.
            val itemProvider = ctx.itemProvider
            val key = itemProvider.getKey(index)
            val contentType = itemProvider.getContentType(index)
            val densityScope = ctx.densityScope
            val constraints = ctx.constraintsKey
            val measurable = densityScope.measurables(constraints, index)
            return ctx.createPlaceable(index, key, contentType, measurable, constraints)
        }
    }
}
