package app.database

import H.n0_2
import kotlin.reflect.KProperty
import M7.F_2
import O1.P_2
import O1.g_2
import O1.q_2
import android.content.Context
import app.util.SharedHelper
import kotlin.jvm.functions.Function1

class DataStoreDelegate(
    val name: String,
    val corruptionHandler: n0_2?,
    val produceMigrations: Function1<Context, List<g_2<R1.e_2>>>,
    val scope: F_2
) {
    /**
     * Volatile so a store published under the lock is visible to the unlocked fast-path read.
     */
    @Volatile
    var cachedStore: R1.c_2? = null
    val lock: Any = Any()

    // Creates the store once, on first access, under the lock
    fun getValue(thisRef: Context, property: KProperty<*>): R1.c_2 {
        var store: R1.c_2? = cachedStore
        if (store == null) {
            store = synchronized(lock) {
                // Rechecked under the lock so concurrent first calls build only one store.
                if (cachedStore == null) {
                    // The application context keeps the store from holding the caller's context.
                    val appContext: Context = thisRef.applicationContext
                    val handler: O1.e_2? = corruptionHandler
                    val migrations = produceMigrations.invoke(appContext)
                    val fileProducer = StoreFileProducer(appContext, this)
                    val storage = P_2(R1.d_2(fileProducer))
                    val resolvedHandler: O1.e_2 = handler ?: SharedHelper(6)
                    val initializers = B.P_2.x(O1.h_2(migrations, null))
                    val storeFactory = q_2(storage, initializers, resolvedHandler, scope)
                    val dataStoreInstance = R1.c_2(storeFactory)
                    cachedStore = R1.c_2(dataStoreInstance)
                }
                cachedStore!!
            }
        }
        return store
    }
}
