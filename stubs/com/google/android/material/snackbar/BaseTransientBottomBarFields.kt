// Stand-in names for BaseTransientBottomBar's private parts under the shrinker's short names, reached by reflection: m extraBottomMarginWindowInset, n extraLeftMarginWindowInset, o extraRightMarginWindowInset, f() updateMargins().
@file:JvmName("BaseTransientBottomBarFields")

package com.google.android.material.snackbar

private fun field(name: String) =
    BaseTransientBottomBar::class.java.getDeclaredField(name).apply { isAccessible = true }

private val m = field("extraBottomMarginWindowInset")
private val n = field("extraLeftMarginWindowInset")
private val o = field("extraRightMarginWindowInset")
private val updateMargins =
    BaseTransientBottomBar::class.java.getDeclaredMethod("updateMargins").apply { isAccessible = true }

fun setM(bar: BaseTransientBottomBar<*>, value: Int) = m.setInt(bar, value)

fun setN(bar: BaseTransientBottomBar<*>, value: Int) = n.setInt(bar, value)

fun setO(bar: BaseTransientBottomBar<*>, value: Int) = o.setInt(bar, value)

fun f(bar: BaseTransientBottomBar<*>) {
    updateMargins.invoke(bar)
}
