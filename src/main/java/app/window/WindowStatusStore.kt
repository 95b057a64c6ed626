/*
 * Stores WindowShowStatus objects as Gson JSON in a Preferences DataStore, one string entry per
 * key, with an in-memory map in front for reads. getStatus loads a key only once, from the
 * DataStore's first snapshot, and config matters only on that load. saveStatus writes under
 * status.windowType and leaves the map untouched.
 */
package app.window

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.experiment.ExperimentKey
import com.synerix.android.downloader.scaffold.windowcontrol.WindowShowStatus
import com.synerix.android.downloader.scaffold.windowcontrol.model.WindowShowConfig
import com.google.gson.Gson
import kotlinx.coroutines.flow.firstOrNull

class WindowStatusStore(
    private val dataStore: DataStore<Preferences>,
    private val gson: Gson
) {
    private val statusCache = mutableMapOf<String, WindowShowStatus>()

    suspend fun getStatus(experimentKey: ExperimentKey, config: WindowShowConfig?): WindowShowStatus? {
        if (!statusCache.containsKey(experimentKey.key)) {
            // Any exception while reading, parsing or running init falls back to a new status for
            // the key. That status is also initialised with config and cached.
            statusCache[experimentKey.key] = runCatching {
                gson.fromJson(
                    dataStore.data.firstOrNull()?.get(stringPreferencesKey(experimentKey.key)),
                    WindowShowStatus::class.java
                ).also {
                    it.init(config)
                }
            }.getOrElse {
                WindowShowStatus(experimentKey.key).also {
                    it.init(config)
                }
            }
        }
        return statusCache[experimentKey.key]
    }

    suspend fun saveStatus(status: WindowShowStatus) {
        val windowType = status.windowType
        val json = gson.toJson(status)
        dataStore.edit { preferences ->
            preferences[stringPreferencesKey(windowType)] = json
        }
    }
}
