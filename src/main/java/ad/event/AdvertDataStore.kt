/*
 * Declares the Context-wide preferences DataStore for ad data, which replaces a corrupt file with
 * empty preferences.
 */
package ad.event

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore

val Context.advertDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "synerix_advert_data",
    corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() }
)
