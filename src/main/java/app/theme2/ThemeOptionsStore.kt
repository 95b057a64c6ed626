/*
 * Declares the Context extension that supplies one Preferences DataStore named theme_options_v3
 * per process. A corrupt file is replaced with empty preferences, so reads then return the
 * providers' defaults.
 */
package app.theme2

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore

val Context.themeOptionsDataStore: DataStore<Preferences>
        by preferencesDataStore(
    name = "theme_options_v3",
    corruptionHandler = ReplaceFileCorruptionHandler {
        emptyPreferences()
    }
)
