package app.setting;

import androidx.lifecycle.ViewModelProvider;

import app.base.EventBusActivity;
import app.home.ContextAvailableListener;

/**
 * Base of SettingActivity in place of the one Hilt generated: its component is the application's
 * (as InjectableActivity's is) and its view models come from the app's factory.
 */
public abstract class SettingHost extends EventBusActivity implements a7.b_2 {
   public boolean injected;

   public SettingHost() {
      // Kind 1 sends the listener down the settings branch, which casts this instance to
      // SettingHost.
      this.addOnContextAvailableListener(new ContextAvailableListener(this, 1));
   }

   @Override
   public final Object h() {
      return ((a7.b_2) this.getApplication()).h();
   }

   @Override
   public final ViewModelProvider.Factory k() {
      return W6.a_2.a(this, super.k());
   }
}
