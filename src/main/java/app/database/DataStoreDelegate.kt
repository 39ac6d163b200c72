/*
 * Lazily builds one preferences DataStore per delegate instance and hands it out as a Kotlin
 * property delegate on a Context. getValue reads the volatile cache first. Only on a miss does it
 * take the lock, check again, build the migrations from the application context, and create the
 * store with the given corruption handler and scope. Later calls return the cached store without
 * locking.
 */
package app.database

import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import kotlin.reflect.KProperty
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlinx.coroutines.CoroutineScope

class DataStoreDelegate(
    val name: String,
    val corruptionHandler: ReplaceFileCorruptionHandler<Preferences>?,
    val produceMigrations: (Context) -> List<DataMigration<Preferences>>,
    val scope: CoroutineScope
) {
    /**
     * Volatile, so a store written inside the lock is seen by threads that read it on the unlocked
     * path.
     */
    @Volatile
    var cachedStore: DataStore<Preferences>? = null
    val lock: Any = Any()

    // Creates the store once, on first access, under the lock
    fun getValue(thisRef: Context, property: KProperty<*>): DataStore<Preferences> {
        var store: DataStore<Preferences>? = cachedStore
        if (store == null) {
            store = synchronized(lock) {
                // Checked again under the lock because two threads may both miss on the first
                // read; only the first one in creates the store.
                if (cachedStore == null) {
                    // The application context is used rather than thisRef, so the store keeps no
                    // reference to an Activity.
                    val appContext: Context = thisRef.applicationContext
                    val migrations = produceMigrations.invoke(appContext)
                    cachedStore = PreferenceDataStoreFactory.create(corruptionHandler, migrations, scope) {
                        appContext.preferencesDataStoreFile(name)
                    }
                }
                cachedStore!!
            }
        }
        return store
    }
}
