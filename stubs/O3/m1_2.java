// Stand-in for Hilt's SavedStateHandleHolder (dagger.hilt.android.internal.managers) under the shrinker's short name.
package O3;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class m1_2 {
    /** The creation extras of the activity, from its onCreate to its onDestroy. */
    public CreationExtras a;

    /** isInvalid: no extras set. */
    public boolean a() {
        return a == null;
    }
}
