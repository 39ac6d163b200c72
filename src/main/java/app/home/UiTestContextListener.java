/*
 * Performs one-time injection for an InjectableTestActivity when its context becomes available,
 * setting injected first so that repeat callbacks do nothing.
 */
package app.home;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.syravia.dalmeria.home.HomeUITestActivity;

public final class UiTestContextListener implements OnContextAvailableListener {
   public final InjectableTestActivity owner;

   public UiTestContextListener(InjectableTestActivity owner) {
      this.owner = owner;
   }

   @Override
   public final void onContextAvailable(Context context) {
      InjectableTestActivity owner = this.owner;
      if (!owner.injected) {
         owner.injected = true;
         // Both casts must hold or ClassCastException is thrown; getClass then throws
         // NullPointerException if h() returned null.
         SheetTexts component = (SheetTexts) owner.h();
         HomeUITestActivity activity = (HomeUITestActivity) owner;
         component.getClass();
      }

   }
}
