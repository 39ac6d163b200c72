package com.syravia.dalmeria.customview

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import android.view.View.MeasureSpec
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// The layout of the browser's site list: children left to right, wrapping into rows.
@RunWith(RobolectricTestRunner::class)
class AutoLineBreakLayoutTest {
    private val unbounded = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)

    private fun laidOut(layout: AutoLineBreakLayout, heightSpec: Int, vararg sizes: Pair<Int, Int>): List<View> {
        val children = sizes.map { (w, h) -> View(layout.context).also { layout.addView(it, FrameLayout.LayoutParams(w, h)) } }
        layout.measure(MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY), heightSpec)
        layout.layout(0, 0, layout.measuredWidth, layout.measuredHeight)
        return children
    }

    // A row is as tall as its tallest child: the next row starts below it, and the height counts it.
    @Test
    fun rowsStackByTheirTallestChild() {
        val layout = AutoLineBreakLayout(RuntimeEnvironment.getApplication()).apply { setSpace(10) }
        val children = laidOut(layout, unbounded, 100 to 40, 100 to 80, 100 to 40)
        assertEquals(listOf(0, 0, 90), children.map { it.top })
        assertEquals(130, layout.measuredHeight)
    }

    // Columns share the width also when the height is given exactly.
    @Test
    fun columnsTakeEqualWidthsUnderAnExactHeight() {
        val layout = AutoLineBreakLayout(RuntimeEnvironment.getApplication()).apply { numColumns = 2 }
        val children = laidOut(layout, MeasureSpec.makeMeasureSpec(500, MeasureSpec.EXACTLY), 50 to 40, 50 to 40)
        assertEquals(listOf(150, 150), children.map { it.measuredWidth })
        assertEquals(500, layout.measuredHeight)
    }

    // In one row each divider stands after its child, centred on the row.
    @Test
    fun dividersStandBetweenTheChildrenOfARow() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(android.R.attr.divider, "@drawable/ic_play")
            .addAttribute(android.R.attr.horizontalSpacing, "4px")
            .addAttribute(android.R.attr.verticalSpacing, "8px")
            .build()
        val layout = AutoLineBreakLayout(RuntimeEnvironment.getApplication(), attrs)
        val divider = AutoLineBreakLayout::class.java.getDeclaredField("divider").apply { isAccessible = true }.get(layout) as Drawable
        val children = laidOut(layout, unbounded, 20 to 40, 20 to 40, 20 to 40)
        layout.draw(Canvas(Bitmap.createBitmap(300, layout.measuredHeight, Bitmap.Config.ARGB_8888)))
        // The last divider drawn follows the second child.
        assertEquals(children[1].right + 4, divider.bounds.left)
        assertEquals((40 - divider.intrinsicHeight) / 2, divider.bounds.top)
    }
}
