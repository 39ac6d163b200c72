// Stand-in name for androidx.datastore.core.FileStorage.Companion (O1.P_2): c is activeFiles, d is activeFilesLock (internal to DataStore, reached through their compiled getters).
package O1;

import androidx.datastore.core.FileStorage;

import java.util.Set;

public final class P_2 {
    public static final Set<String> c = FileStorage.Companion.getActiveFiles$datastore_core_release();
    public static final Object d = FileStorage.Companion.getActiveFilesLock$datastore_core_release();
}
