package app.flow2

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import com.synerix.android.appcontext.AppContextHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import prefstore.getAppDataStore
import prefstore.readBoolean

object SettingsStore {

    init {
        getAppDataStore(AppContextHolder.appContext).data
    }

    /**
     * Each flow emits null while its key has never been written, which is not the same as false.
     */
    val cacheFileExpandFlow: Flow<Boolean?> = getAppDataStore(AppContextHolder.appContext).data.map { it[CACHE_FILE_EXPAND] }
    val privateFileExpandFlow: Flow<Boolean?> = getAppDataStore(AppContextHolder.appContext).data.map { it[PRIVATE_FILE_EXPAND] }
    val privateFileExpandNewFlow: Flow<Boolean?> = getAppDataStore(AppContextHolder.appContext).data.map { it[PRIVATE_FILE_EXPAND_NEW] }
    val importMediaPermissionFlow: Flow<Boolean?> = getAppDataStore(AppContextHolder.appContext).data.map { it[IS_IMPORT_MEDIA_PERMISSION] }
    val lastVersionCodeFlow: Flow<String?> = getAppDataStore(AppContextHolder.appContext).data.map { it[LAST_VERSION_CODE] }

    /**
     * The key is built from the raw name on every call, so callers must pass the same names the
     * flows read.
     */
    suspend fun saveValue(key: String) {
        getAppDataStore(AppContextHolder.appContext).edit { preferences ->
            preferences[booleanPreferencesKey(key)] = true
        }
    }

    /**
     * The value is read back after the edit finishes, so the result is the stored value. A missing
     * key reads as false.
     */
    suspend fun resetValue(key: String): Boolean{
        getAppDataStore(AppContextHolder.appContext).edit { preferences ->
            preferences[booleanPreferencesKey(key)] = false
        }
        return getAppDataStore(AppContextHolder.appContext).readBoolean(key, false)
    }
}
