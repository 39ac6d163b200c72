package com.syravia.dalmeria.browser

import kotlin.jvm.internal.Lambda

class BrowserCurrentUrlLambda(
    @JvmField val activity: BrowserActivity
) : Lambda<String>(0), () -> String {
    /**
     * Reads urlState on every call, so the latest text is returned.
     */
    override fun invoke(): String {
        return activity.urlState.value
    }
}
