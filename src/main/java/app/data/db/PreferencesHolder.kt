/*
 * Pairs the app's preferences DataStore with the boolean key that stores the premium flag.
 */
package app.data.db

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey

class PreferencesHolder(context: Context) {

    val dataStore: DataStore<Preferences> = context.dataStore

    val premiumKey = booleanPreferencesKey("premium_user")

}
