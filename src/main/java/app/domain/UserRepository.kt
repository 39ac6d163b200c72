package app.domain

import kotlinx.coroutines.flow.Flow

/**
 * The user's membership: the premium stream and the free-trial look-up.
 */
interface UserRepository {
    fun observePremiumUser(): Flow<PremiumState>
    suspend fun setPremiumUser(isPremium: Boolean)
    suspend fun hasConsumedFreeTrial(): Boolean
}
