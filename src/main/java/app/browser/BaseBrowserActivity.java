/*
 * Base activity that creates its component manager lazily and at most once, using double-checked
 * locking. The constructor passes a BrowserComponentInjector to o. onCreate stores a helper from
 * the manager, but only when the Application implements a7.b_2, and onDestroy clears that helper's
 * field.
 */
package app.browser;

import app.base.LoadingBaseActivity;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import O3.m1_2;

/** Base of the browser activity: creates its component manager lazily and injects once a context is available. */
public abstract class BaseBrowserActivity extends LoadingBaseActivity implements a7.b_2 {
  /**
   * volatile makes sure a thread that sees a non-null manager also sees it fully built.
   */
  public volatile X6.a_2 componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;
  public m1_2 lifecycleHelper;

  public BaseBrowserActivity() {
    super();
    o(new BrowserComponentInjector(this));
  }

  public final X6.a_2 getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // The second check inside the lock stops two racing threads from each creating a manager.
        if (componentManager == null) {
          componentManager = new X6.a_2(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    Application app = getApplication();
    // Returning here leaves lifecycleHelper null, which is why onDestroy checks it.
    if (!(app instanceof a7.b_2)) return;
    m1_2 helper = getComponentManager().b();
    lifecycleHelper = helper;
    if (helper.a()) helper.a = l();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    m1_2 helper = lifecycleHelper;
    if (helper != null) helper.a = null;
  }

  @Override public final ViewModelProvider.Factory k() {
    return W6.a_2.a(this, super.k());
  }

  @Override
  public final Object h() {
    return getComponentManager().h();
  }
}
