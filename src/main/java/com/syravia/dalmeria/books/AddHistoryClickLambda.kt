/*
 * Click handler that logs the CLICK_HIS_ADD event through FirebaseAnalytics, then opens
 * DialogHelper's story sheet with a BookListLambda download callback.
 */
package com.syravia.dalmeria.books

import app.download.ui.BookListLambda
import com.google.firebase.analytics.FirebaseAnalytics
import app.dialog.DialogHelper
import kotlin.jvm.internal.Lambda

class AddHistoryClickLambda(
    @JvmField val activity: DownLoadedBookActivity
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        FirebaseAnalytics.getInstance(activity).logEvent("CLICK_HIS_ADD", null)
        DialogHelper.showStorySheet(activity, downloadCallback = BookListLambda(0, activity))
    }
}
