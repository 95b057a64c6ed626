package app.flow2

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.synerix.android.appcontext.AppContextHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.core3.appDataStore
import app.core3.readBoolean

object SettingsStore {
    private val CACHE_FILE_EXPAND = booleanPreferencesKey("cache_file_expand")
    private val PRIVATE_FILE_EXPAND = booleanPreferencesKey("private_file_expand")
    private val PRIVATE_FILE_EXPAND_NEW = booleanPreferencesKey("private_file_expand_new")
    private val IS_IMPORT_MEDIA_PERMISSION = booleanPreferencesKey("is_import_media_permission")
    private val LAST_VERSION_CODE = stringPreferencesKey("last_version_code")

    init {
        AppContextHolder.appContext.appDataStore.data
    }

    /**
     * Each flow emits null while its key has never been written, which is not the same as false.
     */
    val cacheFileExpandFlow: Flow<Boolean?> = AppContextHolder.appContext.appDataStore.data.map { it[CACHE_FILE_EXPAND] }
    val privateFileExpandFlow: Flow<Boolean?> = AppContextHolder.appContext.appDataStore.data.map { it[PRIVATE_FILE_EXPAND] }
    val privateFileExpandNewFlow: Flow<Boolean?> = AppContextHolder.appContext.appDataStore.data.map { it[PRIVATE_FILE_EXPAND_NEW] }
    val importMediaPermissionFlow: Flow<Boolean?> = AppContextHolder.appContext.appDataStore.data.map { it[IS_IMPORT_MEDIA_PERMISSION] }
    val lastVersionCodeFlow: Flow<String?> = AppContextHolder.appContext.appDataStore.data.map { it[LAST_VERSION_CODE] }

    /** The home clipboard check switch; on until it is first turned off. */
    val clipboardSwitchFlow: Flow<Boolean> = AppContextHolder.appContext.appDataStore.data.map { it[booleanPreferencesKey("key_auto_parse")] ?: true }

    /**
     * Flips the switch stored under the raw name (an unset switch counts as on), so callers must
     * pass the same names the flows read.
     */
    suspend fun saveValue(key: String) {
        AppContextHolder.appContext.appDataStore.edit { preferences ->
            preferences[booleanPreferencesKey(key)] = !(preferences[booleanPreferencesKey(key)] ?: true)
        }
    }

    /**
     * Flips the switch like saveValue. The value is read back after the edit finishes, so the
     * result is the stored value.
     */
    suspend fun resetValue(key: String): Boolean{
        AppContextHolder.appContext.appDataStore.edit { preferences ->
            preferences[booleanPreferencesKey(key)] = !(preferences[booleanPreferencesKey(key)] ?: true)
        }
        return readBoolean(AppContextHolder.appContext.appDataStore, key, true)
    }
}
