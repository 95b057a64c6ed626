/*
 * Wraps a Preferences DataStore file named name, seeded on first access from the SharedPreferences
 * file of the same name. It exposes a blocking edit plus the ThreadLocal flag that
 * EditDataStoreAction uses to reject nested edits.
 */
package app.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.runBlocking

class PreferenceStore(
    private val context: Context,
    private val name: String,
) {
    val editing = ThreadLocal<Boolean>()

    private val Context.preferencesStore by preferencesDataStore(
        name,
        produceMigrations = { appContext -> listOf(SharedPreferencesMigration(appContext, name)) },
    )

    val dataStore: DataStore<Preferences> = context.preferencesStore

    /**
     * Blocks the calling thread until the edit finishes; a nested call from inside transform
     * throws IllegalStateException instead of waiting on itself.
     */
    fun edit(transform: (MutablePreferences) -> Unit) {
        runBlocking {
            EditDataStoreAction(this@PreferenceStore, transform).run(this)
        }
    }
}
