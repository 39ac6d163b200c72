/*
 * Implements UserRepository on a DataStore preferences holder, a key-value cache and Firestore.
 * Premium state is observed from a stored flag with a fallback flow and is written back through a
 * DataStore edit. Free-trial use is read from a Firestore document keyed by the cached user id.
 */
package app.repository

import app.domain.PremiumState
import app.domain.UserRepository
import android.content.Context
import android.util.Log
import androidx.datastore.preferences.core.edit
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.tasks.await
import web.CacheStore
import web.DeviceIdGenerator
import app.data.db.SetPremiumUserAction
import app.data.db.PreferencesHolder
import app.domain.ServerTimeCache

class UserRepositoryImpl(
  private val appDataStore: PreferencesHolder,
  val localCache: ServerTimeCache?,
  val context: Context,
  private val dispatcher: CoroutineDispatcher
) : UserRepository {

    override fun observePremiumUser(): Flow<PremiumState> {
        // Cold flow: each collection runs a fresh VipStatusFlowCoroutine against this repository.
        val fallbackState = flow {
            VipStatusFlowCoroutine(this@UserRepositoryImpl).invoke(this)
        }
        // A missing key reads as false. flatMapConcat collects each inner flow to completion
        // before it handles the next preference value, and flowOn runs the DataStore read and both
        // inner sources on dispatcher.
        return appDataStore.dataStore.data
            .map { prefs -> prefs[appDataStore.premiumKey] == true }
            .flatMapConcat { isPremium ->
                // A stored premium flag short-circuits the fallback source
                if (isPremium) flowOf(PremiumState(true, 0L)) else fallbackState
            }
            .flowOn(dispatcher)
    }

    override suspend fun setPremiumUser(isPremium: Boolean) {
        // The edit block runs SetPremiumUserAction on the mutable preferences, which DataStore
        // writes as one transaction.
        appDataStore.dataStore.edit { SetPremiumUserAction(appDataStore, isPremium)(it) }
    }

    override suspend fun hasConsumedFreeTrial(): Boolean {
        try {
            val deviceId = DeviceIdGenerator.generateDeviceId(context)
            // The lookup id falls back to the device id with an @gmail.com suffix when no
            // current_user is cached; a null result becomes empty.
            val userId = CacheStore.getString("current_user", deviceId + "@gmail.com").orEmpty()
            if (userId.isEmpty()) {
                return false // No stored user to look up
            }
            
            val firestore = FirebaseFirestore.getInstance()
            // await suspends until the Firestore read finishes and throws on failure, which the
            // catch below logs.
            val document = firestore.collection("free_trials").document(userId).get().await()
            
            if (document.exists()) {
                // hasExtraTime set to true clears FIRST_DOWNLOAD in the cache before the trial
                // flag is read.
                if (document.getBoolean("hasExtraTime") == true) {
                    CacheStore.putValue(false, "FIRST_DOWNLOAD")
                }

                // An absent field yields null and so counts as not consumed.
                val trialConsumed = document.getBoolean("freeTrialConsumed") == true
                
                
                return trialConsumed
            }
        } catch (e: Exception) {
            // On error the trial is reported as not consumed
            Log.e("UserRepositoryImpl", "Error checking free trial status", e)
        }
        return false // Missing document or error
    }
}
