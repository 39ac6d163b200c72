/*
 * Makes autofill ids for virtual children of one view through a ContentCaptureSession, and offers
 * static forwarders for session and ViewStructure calls. The session is stored as Object and is
 * cast back only inside newAutofillId, after the API 29 check, with the view supplying the parent
 * id. The nested classes hold no state, and each call passes straight to the matching platform
 * method.
 */
package app.compat.autofill;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;
import androidx.core.view.autofill.AutofillIdCompat;

import java.util.List;
import java.util.Objects;

public final class AutofillIdProvider {
   /**
    * Held as Object, but newAutofillId casts it to ContentCaptureSession, so it must be one.
    */
   public final Object session;
   public final View view;

   public AutofillIdProvider(ContentCaptureSession session, View view) {
      this.session = session;
      this.view = view;
   }

   /**
    * Below API 29 this returns null. Otherwise the view's id, unwrapped from AutofillIdCompat,
    * becomes the parent of a child id for virtualId, so virtualId 5 yields the id of child 5 under
    * that view.
    */
   public final AutofillId newAutofillId(long virtualId) {
      if (Build.VERSION.SDK_INT >= 29) {
         ContentCaptureSession session = (ContentCaptureSession)this.session;
         AutofillIdCompat handle = AutofillCompat.toAutofillHandle(this.view);
         // Non-null here because API 29 passes toAutofillHandle's check for 26; a null would throw
         // NullPointerException.
         Objects.requireNonNull(handle);
         return SessionApi.newAutofillId(session, handle.toAutofillId(), virtualId);
      } else {
         return null;
      }
   }

   public static final class SessionApi {
      public static AutofillId newAutofillId(ContentCaptureSession session, AutofillId id, long virtualId) {
         return session.newAutofillId(id, virtualId);
      }

      public static ViewStructure newViewStructure(ContentCaptureSession session, View view) {
         return session.newViewStructure(view);
      }

      public static ViewStructure newVirtualViewStructure(ContentCaptureSession session, AutofillId id, long virtualId) {
         return session.newVirtualViewStructure(id, virtualId);
      }

      public static void notifyViewAppeared(ContentCaptureSession session, ViewStructure structure) {
         session.notifyViewAppeared(structure);
      }

      public static void notifyViewTextChanged(ContentCaptureSession session, AutofillId id, CharSequence text) {
         session.notifyViewTextChanged(id, text);
      }

      /**
       * One call reports several virtual children, all under the parent id, as gone.
       */
      public static void notifyViewsDisappeared(ContentCaptureSession session, AutofillId id, long[] virtualIds) {
         session.notifyViewsDisappeared(id, virtualIds);
      }
   }

   public static final class SessionListApi {
      public static void notifyViewsAppeared(ContentCaptureSession session, List<ViewStructure> structures) {
         session.notifyViewsAppeared(structures);
      }
   }

   public static final class ViewStructureApi {
      public static Bundle getExtras(ViewStructure structure) {
         return structure.getExtras();
      }
   }
}
