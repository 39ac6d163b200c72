/*
 * Exposes one Preferences DataStore named "user_preferences" on any Context.
 */
package app.data.db

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore

val Context.dataStore by preferencesDataStore("user_preferences")
