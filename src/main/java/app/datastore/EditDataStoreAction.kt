/*
 * Applies one transform to the store's Preferences DataStore in a single edit. The store's
 * ThreadLocal flag rejects an edit started from within another edit on the same thread.
 */
package app.datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope

class EditDataStoreAction(
    private val store: PreferenceStore,
    private val transform: (MutablePreferences) -> Unit,
) {
    suspend fun run(scope: CoroutineScope): Preferences {
        // A thread that never set the flag reads null, which counts as not editing.
        if (store.editing.get() == true) {
            throw IllegalStateException("Don't call JavaDataStorage.edit() from " +
            "within an existing edit() callback.\n" +
            "This causes deadlocks, and is generally indicative " +
            "of a code smell.\n" +
            "Instead, either pass around the initial `MutablePreferences` instance, or don't " +
            "do everything in a single callback. ")
        }

        // Marks this thread as inside an edit so that nested edits fail instead of deadlocking.
        store.editing.set(true)
        try {
            val dataStore = store.dataStore
            val result = dataStore.edit { transform(it) }
            return result
        } finally {
            store.editing.set(false)
        }
    }
}
