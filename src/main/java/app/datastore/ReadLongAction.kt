/*
 * Reads one Long preference from the first emitted snapshot, returning -1 when the key is absent.
 */
package app.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.first

class ReadLongAction(
    private val store: PreferenceStore,
    private val key: Preferences.Key<Long>,
) {
    suspend fun run(): Long {
        val prefs = store.dataStore.data.first()
        return prefs?.get(key) ?: -1L
    }

}
