// Stand-in name for androidx.activity.result.ActivityResultCallback under a readable name: onResult is onActivityResult, which it hands on to.
package activityresult;

import androidx.activity.result.ActivityResultCallback;

public interface ResultCallback extends ActivityResultCallback<Object> {
    void onResult(Object result);

    @Override
    default void onActivityResult(Object result) {
        onResult(result);
    }
}
