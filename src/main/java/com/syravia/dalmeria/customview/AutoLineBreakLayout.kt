/*
 * Lays out children in rows that wrap on width, can force equal column widths, and draws a divider
 * drawable between neighbors in a row. onMeasure sizes the children and sums the row heights.
 * onLayout then places each visible child by moving a cursor across the row, starting a new row
 * when the next child would pass the right padding. onDraw walks the children again to paint
 * dividers in the gaps. All three share padding, horizontalSpace, verticalSpace and the divider
 * width, so each gap between neighbors is horizontalSpace plus the divider's intrinsic width, and
 * GONE children are skipped.
 */
package com.syravia.dalmeria.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.syravia.dalmeria.R

/**
 * Places children left to right and wraps to a new row when one does not fit. numColumns 0 wraps
 * by width, and a positive numColumns measures that many equal columns per row.
 */
class AutoLineBreakLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(
    context, attrs, 0
) {
    /**
     * 每行的view 数量
     */
    var numColumns = 0

    //每个messg view的间距距，int自动转为px单位
    private var horizontalSpace = 0
    /**
     * onDraw paints this in the gap after a child. Its intrinsic width is added to every gap in
     * measure and layout, and it counts as 0 when unset.
     */
    private var divider: Drawable? = null
    /**
     * Gap in pixels between rows, added once per row break in onMeasure, onLayout and onDraw.
     */
    private var verticalSpace = 0


    init {
        // With no attrs every field keeps its default: no divider, no spacing, numColumns 0.
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(
                attrs, R.styleable.AutoLineBreakLayout
            )
            // recycle runs in finally, so the TypedArray is returned even if reading an attribute
            // throws.
            try {
                if (typedArray.hasValue(R.styleable.AutoLineBreakLayout_android_numColumns)) {
                    numColumns = typedArray.getInteger(
                        R.styleable.AutoLineBreakLayout_android_numColumns, 0
                    )
                }
                if (typedArray.hasValue(R.styleable.AutoLineBreakLayout_android_divider)) {
                    divider = typedArray.getDrawable(
                        R.styleable.AutoLineBreakLayout_android_divider
                    )
                }
                horizontalSpace = typedArray.getDimensionPixelOffset(
                    R.styleable.AutoLineBreakLayout_android_horizontalSpacing, 0
                )
                verticalSpace = typedArray.getDimensionPixelOffset(
                    R.styleable.AutoLineBreakLayout_android_verticalSpacing, 0
                )

            } finally {
                typedArray.recycle()
            }
        }
        // ViewGroups skip onDraw by default, so the flag is cleared to let the dividers be painted
        // even without a background.
        setWillNotDraw(false)
    }

    /**
     * Sets both gaps to one value. It only stores the value, and the next measure and layout pass
     * uses it.
     */
    fun setSpace(space: Int) {
        verticalSpace = space
        horizontalSpace = verticalSpace
    }

    protected override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        //画分割线
        val childCount = getChildCount()
        val maxWidth = measuredWidth - getPaddingRight()
        val dividerWidth = if (divider != null) divider!!.intrinsicWidth else 0
        var curWidth = getPaddingLeft()
        var curHeight = 0
        var rowHeight = 0
        // Stops before the last child, so no divider is drawn after it.
        for (i in 0 until childCount - 1) {
            val currentChild = getChildAt(i)
            if (currentChild.visibility == GONE) {
                continue
            }
            val width: Int = getViewWidthWithMargin(currentChild)
            val height: Int = getViewHeightWithMargin(currentChild)
            curWidth += width
            rowHeight = maxOf(rowHeight, height)
            //不超过最大值，放下,但是需要间距，所以需要＋一个夹杂值
            if (curWidth + dividerWidth + horizontalSpace < maxWidth) {
                // The divider sits after horizontalSpace and ends where onLayout starts the next
                // child's slot. It is centered on this child's height: for height 40 and a 10 px
                // tall divider it spans 15 to 25 below curHeight.
                if (divider != null) {
                    divider!!.setBounds(
                        curWidth + horizontalSpace, curHeight + (height - divider!!
                            .intrinsicHeight) / 2, curWidth + horizontalSpace + dividerWidth, curHeight + (height -
                                divider!!.intrinsicHeight) / 2 + divider!!.intrinsicHeight
                    )
                    divider!!.draw(canvas)
                }
                // Moves the cursor past the gap so it matches where onLayout put the next child.
                curWidth += horizontalSpace + dividerWidth
            } else {
                // The next row starts below the tallest child of this one.
                curHeight += rowHeight + verticalSpace
                rowHeight = 0
                curWidth = getPaddingLeft()
            }
        }
    }

    /**
     * Moves a cursor from the left padding. After each child it advances by the child's width with
     * margins plus horizontalSpace and the divider width, and rowHeight tracks the row's tallest
     * child for the next break.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {

        val childCount = getChildCount()
        var curWidth = getPaddingLeft()
        var curHeight = getPaddingTop()
        var rowHeight = 0
        val maxWidth: Int = measuredWidth - getPaddingRight()
        val dividerWidth = if (divider != null) divider!!.intrinsicWidth else 0
        for (i in 0 until childCount) {
            val currentChild = getChildAt(i)
            if (currentChild.visibility != GONE) {
                val childWidth: Int = currentChild.measuredWidth
                val childHeight: Int = currentChild.measuredHeight
                // The wrap test compares the child's width without margins against the right edge.
                // The curWidth check keeps a child wider than the row on an empty row, so no blank
                // row is left. layoutParams must be MarginLayoutParams, which FrameLayout's own
                // params are.
                val layoutParams = currentChild.layoutParams as MarginLayoutParams
                // 该View在当前行放不下,放到下一行
                if (curWidth != getPaddingLeft() && curWidth + childWidth > maxWidth) {
                    // The new row starts below the previous row's tallest child plus verticalSpace.
                    curHeight += rowHeight + verticalSpace
                    rowHeight = 0
                    // In column mode, with the onMeasure example (313 px children, 10 px gap, 20
                    // px padding, maxWidth 980), children start at 20, 343 and 666, since
                    // 666+313=979 fits. The fourth wraps because 989+313 passes 980.
                    currentChild.layout(
                        getPaddingLeft() + layoutParams.leftMargin,
                        curHeight + layoutParams.topMargin, getPaddingLeft() + childWidth + layoutParams.leftMargin,
                        curHeight + layoutParams.topMargin + childHeight
                    )
                    curWidth = getPaddingLeft()
                    curWidth += getViewWidthWithMargin(currentChild) + horizontalSpace + dividerWidth
                } else {
                    // 当前行能放下该View
                    currentChild.layout(
                        curWidth + layoutParams.leftMargin, curHeight +
                                layoutParams.topMargin, curWidth + childWidth + layoutParams.leftMargin, curHeight +
                                layoutParams.topMargin + childHeight
                    )
                    curWidth += getViewWidthWithMargin(currentChild) + horizontalSpace + dividerWidth
                }
                // Updated after placing, so the child that starts a new row sets that row's first
                // height.
                rowHeight = maxOf(rowHeight, getViewHeightWithMargin(currentChild))
            }
        }
    }

    /**
     * super.onMeasure measures every child first, and the code below measures the visible children
     * again for the chosen mode and sums the height. The width is always the spec size, whatever
     * its mode.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthSpec: SizeInfo = SizeInfo(widthMeasureSpec)
        val heightSpec: SizeInfo = SizeInfo(heightMeasureSpec)
        var height = heightSpec.value

        // An exact height is kept as given, but columns are still measured. Otherwise height is
        // summed from the rows.
        if (heightSpec.mode != MeasureSpec.EXACTLY || numColumns > 0) {
            height = getPaddingTop() + getPaddingBottom()
            //获得分割线的宽度
            val dividerWidth = if (divider != null) divider!!.intrinsicWidth else 0
            //记录每一行的宽度（包含padding）
            var curWidth = 0
            val childCount = getChildCount()
            if (childCount > 0) {
                //找到第一个VISIBLE,若都是gone就是最后一个
                var position = 0
                // The bound keeps position a valid index for the visibility check below.
                while (position < childCount - 1) {
                    if (getChildAt(position).visibility != GONE) {
                        //找到第一个可见的childView
                        break
                    }
                    position++
                }
                //当第一个都没找到，证明都是gone
                if (getChildAt(position).visibility != GONE) {
                    val firstChild: View = getChildAt(position)
                    if (numColumns == 0) {
                        // measureChild gives the child the parent's specs minus padding. Margins
                        // are added by the helpers, and padding is counted into curWidth so it can
                        // be compared with the full spec width.
                        measureChild(
                            firstChild, widthMeasureSpec, heightMeasureSpec
                        )
                        //初始化值
                        height += getViewHeightWithMargin(firstChild)
                        var rowHeight = getViewHeightWithMargin(firstChild)
                        curWidth = getPaddingLeft() + getViewWidthWithMargin(firstChild) + getPaddingRight()
                        for (i in position + 1 until childCount) {
                            val currentChild = getChildAt(i)
                            if (currentChild.visibility == GONE) {
                                continue
                            }
                            measureChild(currentChild, widthMeasureSpec, heightMeasureSpec)
                            val childCurWidth: Int = getViewWidthWithMargin(currentChild)
                            val childCurHeight: Int = getViewHeightWithMargin(currentChild)
                            // Example: spec width 300, no padding, 100 px children and a 10 px gap
                            // give 100, then 210, then 320, which wraps the third. With heights
                            // 40, 50, 40 and verticalSpace 8, the height goes 40, 50, then 98.
                            curWidth += childCurWidth + dividerWidth + horizontalSpace
                            // Wrapping adds this child's height, and the new row starts with this
                            // child; a taller child in the same row adds what it overtops.
                            if (curWidth > widthSpec.value) {
//移到下一行,计算整体高度
                                height += verticalSpace + childCurHeight
                                rowHeight = childCurHeight
                                //将循环的view放进新行，记录宽度
                                curWidth = getPaddingLeft() + childCurWidth + getPaddingRight()
                            } else if (childCurHeight > rowHeight) {
                                height += childCurHeight - rowHeight
                                rowHeight = childCurHeight
                            }
                        }
                    } else {
                        // This is the spec width minus padding and the numColumns-1 gaps. For 1000 px
                        // width, 20 px padding on each side, numColumns 3, a 2 px divider and an 8 px
                        // space, it gives 940 px, and each column is 313 px after integer
                        // division.
                        val realWidth: Int =
                            widthSpec.value - getPaddingLeft() - getPaddingRight() - (numColumns - 1) * (dividerWidth + horizontalSpace)
                        var maxHeight = 0
                        var visibleCount = 0
                        var i = 0
                        while (i < childCount) {
                            val currentChild = getChildAt(i)
                            if (currentChild.visibility == GONE) {
                                i++
                                continue
                            }
                            // Each visible child gets an exact width of realWidth / numColumns and
                            // an unspecified height, so its own content decides the height.
                            currentChild.measure(
                                MeasureSpec.makeMeasureSpec(
                                    realWidth / numColumns, MeasureSpec.EXACTLY
                                ), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                            )
                            visibleCount++
                            val childCurHeight: Int = getViewHeightWithMargin(currentChild)
                            if (childCurHeight > maxHeight) {
                                maxHeight = childCurHeight
                            }
                            // Every numColumns-th visible child closes a row, adding the tallest child
                            // plus verticalSpace.
                            if (visibleCount % numColumns == 0) {
                                height += verticalSpace + maxHeight
                                maxHeight = 0
                            }
                            i++
                        }
                        // Adds the unfinished last row; after a full row maxHeight is 0 and
                        // nothing is added. E.g. 5 children of 50 px, 3 columns and verticalSpace
                        // 8 give 58 after the third, then 50 here, so 108 plus padding.
                        height += maxHeight
                    }
                }
            }
        }
        // An EXACTLY height spec wins over the computed sum; for any other mode the sum is used.
        setMeasuredDimension(widthSpec.value, if (heightSpec.mode == MeasureSpec.EXACTLY) heightSpec.value else height)
    }

    /**
     * 封装的测量数据类
     */
    protected class SizeInfo(measureSpec: Int) {
        var mode = 0
        var value = 0

        init {
            // Splits the MeasureSpec into mode and size once, so callers read them as fields.
            mode = MeasureSpec.getMode(measureSpec)
            value = MeasureSpec.getSize(measureSpec)
        }
    }

    companion object {
        /**
         * 获得包含边距的View的宽度值
         */
        private fun getViewWidthWithMargin(v: View): Int {
            // The cast throws ClassCastException if a child's params are not MarginLayoutParams.
            val lp = v.layoutParams as ViewGroup.MarginLayoutParams
            return v.measuredWidth + lp.leftMargin + lp.rightMargin
        }

        /**
         * 获得包含边距的View的高度值
         */
        private fun getViewHeightWithMargin(v: View): Int {
            val lp = v.layoutParams as ViewGroup.MarginLayoutParams
            return v.measuredHeight + lp.topMargin + lp.bottomMargin
        }
    }
}
