package app.datastore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

class ReadLongWithDefaultAction(
    private val store: PreferenceStore,
    private val key: Preferences.Key<Long>,
    private val defaultValue: Long?,
) {
    /**
     * Each call writes to the store; the result reflects the state after this edit.
     */
    suspend fun run(): Preferences {
        val dataStore = store.dataStore
        return dataStore.edit { prefs ->
            // Writes the value under the key, or clears the key when there is no value.
            if (defaultValue != null) prefs[key] = defaultValue else prefs.remove(key)
        }
    }
}
