/*
 * Keeps the dark theme choice in a preferences DataStore under the key dark_theme_type, storing
 * the enum's name and mapping missing or unknown names to Default. loadThemeType reads once with a
 * blocking call and caches the result. save writes that cached value back, so the cache must be
 * set before a save does anything. themeTypeFlow gives live updates from the store and never
 * touches the cache.
 */
package app.theme

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.synerix.android.appcontext.AppContextHolder
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Holds dark theme settings.
 */
class DarkThemeRepository(val dataStore: DataStore<Preferences>) {

    /**
     * Lock held by MutexWithLockLambda around its edit of the store.
     */
    val mutex by lazy {
        Mutex()
    }

    var cachedThemeType: DarkThemeType? = null

    val themeTypeFlow = dataStore.data.map { parseThemeType(it[stringPreferencesKey("dark_theme_type")]) }

    /**
     * Returns the cached theme type, reading it from [dataStore] on first use.
     */
    fun loadThemeType(): DarkThemeType = cachedThemeType ?: run {
        // Blocks the calling thread until the store emits its first value.
        runBlocking(EmptyCoroutineContext) {
            val prefs = dataStore.data.first()
            val typeNameFromStore = prefs[stringPreferencesKey("dark_theme_type")]
            parseThemeType(typeNameFromStore)
        }.also { cachedThemeType = it }
    }

    /** Writes the cached theme type's name to [dataStore]; nothing is written while it is null. */
    suspend fun save() {
        val type = cachedThemeType ?: return
        dataStore.edit { it[stringPreferencesKey("dark_theme_type")] = type.name }
    }

    fun parseThemeType(name: String?) =
        DarkThemeType.entries.firstOrNull { it.name == name } ?: DarkThemeType.Default

    companion object {
        /**
         * Built on first access from the app context's store, so every caller of sharedValue gets
         * the same repository.
         */
        val sharedValue = lazy { DarkThemeRepository(AppContextHolder.appContext.darkThemeDataStore) }
    }
}
