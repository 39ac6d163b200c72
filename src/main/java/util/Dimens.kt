package util

import android.content.res.Resources

/**
 * Density-independent pixels to screen pixels, with the display's density.
 */
fun dpToPx(dp: Int): Float = dp * Resources.getSystem().displayMetrics.density
