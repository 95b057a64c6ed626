/*
 * Declares a preferences DataStore on Context named "install_referrer_v2". It also adds a helper
 * that reads one string key from the store.
 */
package app.installreferrer

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.firstOrNull

private val installReferrerStore = preferencesDataStore(name = "install_referrer_v2")
val Context.installReferrerDataStore by installReferrerStore

/**
 * Reads only the first snapshot, and gives null if the key is absent.
 */
suspend fun DataStore<Preferences>.readStoredValue(key: String): String? =
    data.firstOrNull()?.get(stringPreferencesKey(key))
