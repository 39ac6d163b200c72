/*
 * Test-host variant of the injectable base activity. It registers a UiTestContextListener in its
 * constructor so that injection happens once the context is available, creates its component
 * manager lazily, and routes h and k through it.
 */
package app.home;

import O3.m1_2;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import base.BaseActivity;

public abstract class InjectableTestActivity extends BaseActivity implements a7.b_2 {
   public m1_2 binding;
   public volatile X6.a_2 componentManager;
   public final Object componentLock;
   public boolean injected;

   public InjectableTestActivity() {
      this.componentLock = new Object();
      this.injected = false;
      this.addOnContextAvailableListener(new UiTestContextListener(this));
   }

   /**
    * Double-checked locking: the volatile read skips the lock once the manager is set, and the
    * second check under componentLock stops two threads from each building a manager.
    */
   public final X6.a_2 getComponentManager() {
      if (this.componentManager == null) {
         Object lock = this.componentLock;
         synchronized (lock) {
            if (this.componentManager == null) {
               this.componentManager = new X6.a_2(this);
            }
         }
      }
      return this.componentManager;
   }

   @Override
   public final Object h() {
      return this.getComponentManager().h();
   }

   @Override
   public final ViewModelProvider.Factory k() {
      return W6.a_2.a(this, super.k());
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      if (this.getApplication() instanceof a7.b_2) {
         m1_2 holder = this.getComponentManager().b();
         this.binding = holder;
         if (holder.a()) {
            this.binding.a = this.getDefaultViewModelCreationExtras();
         }
      }

   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      // If onCreate skipped the holder because the application is not an a7.b_2, binding stays
      // null and nothing is cleared here.
      m1_2 holder = this.binding;
      if (holder != null) {
         holder.a = null;
      }

   }
}
