// Stand-in for Hilt's ActivityComponentManager (dagger.hilt.android.internal.managers) under the shrinker's short name.
// The activity's component is the application's: the app's wiring has no per-activity part.
package X6;

import android.app.Activity;

import O3.m1_2;

public final class a_2 {
    public final Activity activity;
    private m1_2 holder;

    public a_2(Activity activity) {
        this.activity = activity;
    }

    /** getSavedStateHandleHolder. */
    public synchronized m1_2 b() {
        if (holder == null) holder = new m1_2();
        return holder;
    }

    /** generatedComponent. */
    public Object h() {
        return ((a7.b_2) activity.getApplication()).h();
    }
}
