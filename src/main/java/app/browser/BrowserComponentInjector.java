/*
 * Callback bound to the activity that performs injection once: it sets the injected flag, fetches
 * the component through h() and casts it and the owner.
 */
package app.browser;

import android.content.Context;

import com.syravia.dalmeria.browser.BrowserActivity;

public final class BrowserComponentInjector implements e.b_2 {
    public final BaseBrowserActivity owner;

    public BrowserComponentInjector(BaseBrowserActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void a(Context context) {
        BaseBrowserActivity base = this.owner;
        // Injection runs only once per activity instance.
        if (!base.injected) {
            // The flag is set first, so any later call returns at once.
            base.injected = true;
            BrowserComponent component = (BrowserComponent) base.h();
            BrowserActivity activity = (BrowserActivity) base;
            component.getClass();
        }
    }
}
