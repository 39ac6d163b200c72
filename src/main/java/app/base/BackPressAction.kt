/*
 * Function object that forwards each call to the dispatcher's back press, if there is one.
 */
package app.base

import androidx.activity.OnBackPressedDispatcher

class BackPressAction(val dispatcher: OnBackPressedDispatcher?) : () -> Unit {
    override fun invoke() {
        dispatcher?.onBackPressed()
    }
}
