/*
 * Runs one-time injection for an activity when its context becomes available, choosing the host
 * type by kind. Each branch marks the host injected before fetching its component from h(), so
 * later callbacks skip the work.
 */
package app.home;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

import com.syravia.dalmeria.home.HomeActivity;
import com.syravia.dalmeria.setting.SettingActivity;

import app.setting.SettingComponent;
import app.setting.SettingHost;

public final class ContextAvailableListener implements OnContextAvailableListener {
   // 0 marks the home activity host, any other value the settings host
   public final int kind;
   public final ComponentActivity owner;

   public ContextAvailableListener(ComponentActivity owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void onContextAvailable(Context context) {
      switch (this.kind) {
      case 0: {
         // The owner must be both an InjectableActivity and a HomeActivity, or these casts throw
         // ClassCastException.
         InjectableActivity host = (InjectableActivity) this.owner;
         if (!host.injected) {
            host.injected = true;
            HomeActivityComponent component = (HomeActivityComponent) host.h();
            HomeActivity activity = (HomeActivity) host;
            // Throws NullPointerException if h() returned null; otherwise it has no effect.
            component.getClass();
         }
         return;
      }
      default: {
         SettingHost host = (SettingHost) this.owner;
         if (!host.injected) {
            host.injected = true;
            SettingComponent component = (SettingComponent) host.h();
            SettingActivity activity = (SettingActivity) host;
            component.getClass();
         }
         return;
      }
      }
   }
}
