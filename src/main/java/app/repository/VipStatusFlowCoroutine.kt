/*
 * Produces the user's premium state as a flow. It looks up the cached user email, or a
 * device-derived address when none is cached, and reads that user's expiry from the Firestore
 * vip_users collection. It emits one state judged against the device clock, then a second judged
 * against a server date held in the repository's local cache.
 */
package app.repository

import app.domain.PremiumState
import web.CacheStore
import web.DeviceIdGenerator

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.firestore.FirebaseFirestore

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.tasks.await

import kotlin.jvm.internal.Ref

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

import org.json.JSONObject

class VipStatusFlowCoroutine(private val repository: UserRepositoryImpl) {

    suspend fun invoke(collector: FlowCollector<PremiumState>) {
        val fallback = DeviceIdGenerator.generateDeviceId(repository.context) + "@gmail.com"
        val email = CacheStore.cache.getString("current_user", fallback).orEmpty()
        val cachedExpire = CacheStore.cache.getLong("LOCAL_EXPIRE_TIME", 0L)
        // Stays 0 when the document is missing or the read fails, which makes both emitted states
        // non-premium.
        val expire = Ref.LongRef()

        if (email.isNotEmpty()) {
            try {
                val snapshot = FirebaseFirestore.getInstance().collection("vip_users").document(email).get().await()
                if (snapshot.exists()) {
                    val remote = snapshot.getLong("expire") ?: 0L
                    expire.element = remote
                    // Only a newer remote expiry updates the cache and logs a purchase, so reading
                    // the same expiry again on a later run logs nothing.
                    if (cachedExpire < remote) {
                        CacheStore.putValue(remote, "LOCAL_EXPIRE_TIME")
                        FirebaseAnalytics.getInstance(repository.context).logEvent(
                            FirebaseAnalytics.Event.PURCHASE,
                            android.os.Bundle().apply {
                                putString("transaction_id", email + expire.element)
                                putString(FirebaseAnalytics.Param.CURRENCY, "USD")
                                putInt(FirebaseAnalytics.Param.VALUE, 1)
                            }
                        )
                    }
                }
            } catch (error: Exception) {
                error.printStackTrace()
            }
        }

        val systemTime = Ref.LongRef().apply { element = System.currentTimeMillis() }
        // The user counts as premium only while the expiry is strictly after the current time.
        collector.emit(PremiumState(expire.element > systemTime.element, expire.element))

        // Failures while reading the server time or emitting the second state are ignored.
        runCatching {
            val cachedTime = repository.localCache?.getServerDate()
            // A missing cached date or a missing or non-string fulldate field falls back to device
            // time. Malformed JSON, or a date not matching the pattern, throws instead, so the
            // second state is not emitted.
            val serverTime = if (cachedTime == null) {
                System.currentTimeMillis()
            } else {
                (JSONObject(cachedTime).opt("fulldate") as? String)
                    ?.let { raw ->
                        SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.US).apply {
                            timeZone = TimeZone.getTimeZone("UTC")
                        }.parse(raw)?.time
                    }
                    ?: System.currentTimeMillis()
            }
            systemTime.element = serverTime
            collector.emit(PremiumState(expire.element > serverTime, expire.element))
        }
    }
}
