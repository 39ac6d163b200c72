/*
 * Passes a CancellationSignal cancel on to source.d, calling f and then g with O0.E_2.b; a null
 * source or a null d does nothing.
 */
package app.compat.api;

import H.u0_2;

import L.c0_2;

import android.os.CancellationSignal;

public final class CancelCallbackAdapter implements CancellationSignal.OnCancelListener {
   public final c0_2 source;

   public CancelCallbackAdapter(c0_2 source) {
      this.source = source;
   }

   @Override
   public final void onCancel() {
      c0_2 source = this.source;
      if (source != null) {
         u0_2 callback = source.d;
         if (callback != null) {
            callback.f(O0.E_2.b);
         }

         // Read again after f, so g goes to whatever d holds at that point, or is skipped if it is
         // null.
         callback = source.d;
         if (callback != null) {
            callback.g(O0.E_2.b);
         }

      }
   }
}
