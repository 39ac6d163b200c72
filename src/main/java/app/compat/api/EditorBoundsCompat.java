/*
 * Static helpers that return a new EditorBoundsInfo.Builder or cast an Object to
 * OnBackInvokedCallback.
 */
package app.compat.api;

import android.view.inputmethod.EditorBoundsInfo;
import android.window.OnBackInvokedCallback;

public final class EditorBoundsCompat {
   public static EditorBoundsInfo.Builder newEditorBoundsBuilder() {
      return new EditorBoundsInfo.Builder();
   }

   /**
    * Any other non-null type throws ClassCastException, while null passes through.
    */
   public static OnBackInvokedCallback toOnBackInvokedCallback(Object value) {
      return (OnBackInvokedCallback)value;
   }
}
