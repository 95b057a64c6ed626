/*
 * Returns every preference from the first emitted snapshot as a map.
 */
package app.datastore

import kotlinx.coroutines.flow.first

class ReadSnapshotAction(
    private val store: PreferenceStore,
) {
    suspend fun run(): Map<*, *> {
        val prefs = store.dataStore.data.first()
        return prefs?.asMap() ?: mapOf<Any, Any>()
    }
}
