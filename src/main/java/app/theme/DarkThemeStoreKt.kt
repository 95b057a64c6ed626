/*
 * Declares a Context-scoped preferences DataStore for the dark theme; a corrupt file is replaced
 * with empty preferences, so reads fall back to the Default theme.
 */
package app.theme

import android.content.Context
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore

val Context.darkThemeDataStore by preferencesDataStore(
    "app_dark_theme_datastore",
    ReplaceFileCorruptionHandler { emptyPreferences() },
)
