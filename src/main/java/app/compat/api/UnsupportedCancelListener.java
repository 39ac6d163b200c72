/*
 * Cancel listener whose onCancel never returns normally, because throw null raises a
 * NullPointerException.
 */
package app.compat.api;

import android.os.CancellationSignal;

public final class UnsupportedCancelListener implements CancellationSignal.OnCancelListener {
   @Override
   public final void onCancel() {
      throw null;
   }
}
