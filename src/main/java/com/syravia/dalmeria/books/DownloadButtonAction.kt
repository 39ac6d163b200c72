/*
 * Click handler that logs a CLICK_HIS_ADD analytics event and then opens the story sheet, passing
 * a BookListLambda built with 0 and the activity.
 */
package com.syravia.dalmeria.books

import com.google.firebase.analytics.FirebaseAnalytics
import app.dialog.DialogHelper
import app.download.ui.BookListLambda

class DownloadButtonAction(private val activity: DownLoadedBookActivity) : () -> Unit {
    override fun invoke() {
        FirebaseAnalytics.getInstance(activity).logEvent("CLICK_HIS_ADD", null)
        DialogHelper.showStorySheet(activity, downloadCallback = BookListLambda(0, activity))
    }
}
