package futures

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * Preference keys by name, for the Java and Kotlin callers that build them inline.
 */
object PreferenceKeys {
    @JvmStatic
    fun stringKey(name: String): Preferences.Key<String> = stringPreferencesKey(name)
}
