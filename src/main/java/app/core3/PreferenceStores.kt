/*
 * Declares two preference DataStores on Context, plus suspend helpers that read or write single
 * boolean and int keys in whichever store is passed in. Reads take only the current snapshot, not
 * later updates.
 */
package app.core3

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.firstOrNull

/**
 * 全局 DataStore 读写
 */
val Context.appDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "app_datastore",
    corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() }
)

/**
 * As with appDataStore, a corrupted file is replaced with empty preferences so that reads don't
 * fail.
 */
val Context.windowConfigDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "window_config_datastore",
    corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() }
)

suspend fun writeBoolean(
    dataStore: DataStore<Preferences>, key: String, value: Boolean
) {
    dataStore.edit { prefs ->
        prefs[booleanPreferencesKey(key)] = value
    }
}

/**
 * Returns default when the key is absent or the data flow ends without emitting a value.
 */
suspend fun readBoolean(
    dataStore: DataStore<Preferences>, key: String, default: Boolean = false
): Boolean = dataStore.data.firstOrNull()?.get(booleanPreferencesKey(key)) ?: default

/**
 * A missing key reads as 0, the same as a stored 0.
 */
suspend fun readInt(dataStore: DataStore<Preferences>, key: String): Int =
    dataStore.data.firstOrNull()?.get(intPreferencesKey(key)) ?: 0
