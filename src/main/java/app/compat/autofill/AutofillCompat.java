/*
 * Bridges a View to autofill and content-capture calls. Each of the three nested classes forwards
 * one View method, and toAutofillHandle puts an API-level gate in front of AutofillIdApi.
 */
package app.compat.autofill;

import android.os.Build;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;
import androidx.core.view.autofill.AutofillIdCompat;

public final class AutofillCompat {
   /**
    * Returns null below API 26. Otherwise the view's AutofillId is wrapped in an AutofillIdCompat,
    * which AutofillIdProvider reads back.
    */
   public static AutofillIdCompat toAutofillHandle(View view) {
      return Build.VERSION.SDK_INT >= 26 ? AutofillIdCompat.toAutofillIdCompat(AutofillCompat.AutofillIdApi.getAutofillId(view)) : null;
   }

   /**
    * toAutofillHandle calls getAutofillId only after confirming that SDK_INT is at least 26.
    */
   public static final class AutofillIdApi {
      public static AutofillId getAutofillId(View view) {
         return view.getAutofillId();
      }
   }

   /**
    * Neither this class nor ContentCaptureSessionApi checks SDK_INT, so callers must do that
    * before calling.
    */
   public static final class ContentCaptureCompat {
      public static void setImportantForContentCapture(View view, int mode) {
         view.setImportantForContentCapture(mode);
      }
   }

   public static final class ContentCaptureSessionApi {
      public static ContentCaptureSession getContentCaptureSession(View view) {
         return view.getContentCaptureSession();
      }
   }
}
