/*
 * Reads the last startup time stored under last_startup_time in the preferences data store, and
 * the result may be null.
 */
package app.startup

import app.core.utils.PreferenceHelpers
import androidx.datastore.core.DataStore

class LastStartupTimeReader(private val dataStore: DataStore<androidx.datastore.preferences.core.Preferences>) {
    suspend operator fun invoke(): Long? {
        return PreferenceHelpers.loadLongSetting(dataStore, "last_startup_time")
    }
}
