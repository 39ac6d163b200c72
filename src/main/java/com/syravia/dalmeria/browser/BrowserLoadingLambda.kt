/*
 * Returns the activity's current loadingState value each time it is called.
 */
package com.syravia.dalmeria.browser

import kotlin.jvm.internal.Lambda

class BrowserLoadingLambda(
    @JvmField val activity: BrowserActivity
) : Lambda<Boolean>(0), () -> Boolean {
    override fun invoke(): Boolean {
        return activity.loadingState.value
    }
}
