/*
 * Stores the theme type and color scheme in a Preferences DataStore and exposes each as a
 * StateFlow. The theme type counts as unloaded at -1, and the scheme counts as unloaded while its
 * primary is 0. The first getter call that sees either condition reads the store with runBlocking
 * through ThemeTypeLoader or ColorSchemeRefresher, which write the result into the same flow. The
 * save methods update the flow first and then persist, so collectors see the new value before the
 * write completes.
 */
package app.theme2

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.android.now.uicomponent.theme.ColorSchemeEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlin.coroutines.EmptyCoroutineContext

class ThemeOptionsProvider(
    private val context: Context,
    private val fallback: () -> Any?
) : ThemeOptionsSource {

    /**
     * The DataStore is looked up on first load or save, not when the provider is constructed.
     */
    private val dataStore = lazy {
        context.themeOptionsDataStore
    }

    internal val colorScheme = MutableStateFlow(ColorSchemeEntity.Empty)

    // -1 marks a theme type that has not been loaded yet
    internal val themeType = MutableStateFlow(-1)

    override fun themeTypeFlow(): StateFlow<Int> {
        if (themeType.value == -1) {
            val loader = ThemeTypeLoader(this)
            // runBlocking blocks the calling thread, which may be the composition thread, until
            // the DataStore read finishes.
            val integer = runBlocking(EmptyCoroutineContext) { loader.run() }
            themeType.value = integer
        }

        return themeType
    }

    override fun mapThemeType(rawType: Int): Int = rawType

    override fun colorSchemeFlow(): StateFlow<ColorSchemeEntity> {
        // a primary color of 0 means the scheme has not been loaded yet
        if (colorScheme.value.primary == 0) {
            val refresher = ColorSchemeRefresher(this)
            val entity = runBlocking(EmptyCoroutineContext) { refresher.run() }

            colorScheme.value = entity
        }

        return colorScheme
    }
    override fun mapColorScheme(originEntity: ColorSchemeEntity): ColorSchemeEntity = originEntity

    internal suspend fun loadColorScheme(): ColorSchemeEntity {
        val data = dataStore.value.data
        val preferences = data.first()

        // When the key is absent or the stored text does not decode, the catch returns
        // fallback()'s result cast to ColorSchemeEntity; that cast throws if fallback returns null
        // or another type.
        val jsonString = preferences[stringPreferencesKey("color_scheme")] ?: ""

        return try {
            val serializer = ColorSchemeEntity.serializer()
            Json.decodeFromString(serializer, jsonString)
        } catch (e: Throwable) {
            fallback.invoke() as ColorSchemeEntity
        }
    }

    internal suspend fun loadThemeType(): Int {
        val data = dataStore.value.data
        val preferences = data.first()
        // An absent key yields 0, which ThemeContent treats as following the system setting
        // because it is neither 1 nor 2.
        return preferences[intPreferencesKey("theme_type")] ?: 0
    }

    suspend fun saveColorSchemeEntity(entity: ColorSchemeEntity) {
        colorScheme.value = entity
        // The flow already holds the new entity here, so a failing edit leaves the flow and the
        // stored data different.
        dataStore.value.edit { preferences ->
            preferences[stringPreferencesKey("color_scheme")] = Json.encodeToString(ColorSchemeEntity.serializer(), entity)
        }
    }

    suspend fun saveThemeType(i: Int) {
        themeType.value = i
        // The flow already holds i here, so a failing edit leaves the flow and the stored value
        // different.
        dataStore.value.edit { preferences ->
            preferences[intPreferencesKey("theme_type")] = i
        }
    }
}
