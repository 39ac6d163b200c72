// Stand-in for Compose's internal androidx.compose.ui.graphics.colorspace.DoubleFunction (o0.i_2): g is invoke.
package o0

interface i_2 {
    fun g(value: Double): Double
}
