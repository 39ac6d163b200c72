// Stand-in for Hilt's DefaultViewModelFactories (dagger.hilt.android.internal.lifecycle) under the shrinker's short name.
package W6;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

public final class a_2 {
    private a_2() {
    }

    /** What the activity's component offers: the factory of the app's view models, the delegate making all others. */
    public interface ActivityEntryPoint {
        ViewModelProvider.Factory viewModelFactory(ViewModelProvider.Factory delegate);
    }

    /** getActivityFactory. */
    public static ViewModelProvider.Factory a(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        Object component = ((a7.b_2) activity).h();
        return ((ActivityEntryPoint) component).viewModelFactory(delegate);
    }
}
