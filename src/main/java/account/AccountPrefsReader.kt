/*
 * Reads single values from a Preferences DataStore by taking its first emitted snapshot, so each
 * call sees the store as it is at that moment and does not watch for later changes.
 */
package account

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.firstOrNull

class AccountPrefsReader(val context: Context) {

    val store = lazy { context.synerixAccountStore }

    /**
     * Returns defaultValue both when the flow ends without emitting and when the key is absent
     * from the snapshot.
     */
    suspend fun readInt(store: DataStore<Preferences>, key: String, defaultValue: Int): Int {
        val prefs = store.data.firstOrNull()
        return if (prefs != null) {
            val value = prefs[intPreferencesKey(key)]
            if (value != null) {
                value
            } else {
                defaultValue
            }
        } else {
            defaultValue
        }
    }

    /**
     * Does the same lookup for strings and gives null in both missing cases, so callers cannot
     * tell an empty store from an absent key.
     */
    suspend fun readString(store: DataStore<Preferences>, key: String): String? {
        val prefs = store.data.firstOrNull()
        return if (prefs != null) {
            val value = prefs[stringPreferencesKey(key)]
            if (value != null) {
                value
            } else {
                null
            }
        } else {
            null
        }
    }
}
