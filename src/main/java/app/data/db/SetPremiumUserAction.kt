/*
 * Writes one fixed premium value under the holder's key; its signature fits a DataStore edit
 * transform.
 */
package app.data.db

import androidx.datastore.preferences.core.MutablePreferences

class SetPremiumUserAction(
    private val premiumKeyHolder: PreferencesHolder,
    private val premium: Boolean,
) {

    suspend operator fun invoke(mutablePreferences: MutablePreferences) {
        mutablePreferences[premiumKeyHolder.premiumKey] = premium
    }
}
