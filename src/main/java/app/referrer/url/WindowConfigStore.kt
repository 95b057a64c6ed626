package app.referrer.url

import android.content.Context
import app.draw.DataStoreCreator
import app.util2.AppUtils
import futures.PreferenceKeys
import kotlinx.coroutines.flow.firstOrNull
import l3.MergedLambdas
import androidx.datastore.core.DataStore
import s5.DataStoreDelegate
import androidx.datastore.preferences.core.Preferences

/**
 * Preferences DataStore holding window configuration values, read back as strings by key.
 */
abstract class WindowConfigStore {
    /**
     * readConfigValue takes only the first snapshot of data, so it returns a value once and does
     * not follow later writes. It returns null for an empty flow or an absent key.
     */
    companion object {
        /**
         * Delegate of the Preferences DataStore kept in the "window_config_datastore" file.
         */
        @JvmField
        val windowConfigDelegate: DataStoreDelegate = AppUtils.createNamedStore("window_config_datastore", DataStoreCreator(MergedLambdas(23)), null, 12)

        /**
         * The DataStore is reached through windowConfigDelegate, so every reader uses the
         * "window_config_datastore" file.
         */
        val Context.windowConfigDataStore: DataStore<Preferences> by windowConfigDelegate

        /** Returns the string stored under [key], or null if there is none. */
        @JvmStatic
        suspend fun readConfigValue(dataStore: DataStore<Preferences>, key: String): String? =
            dataStore.data.firstOrNull()?.get(PreferenceKeys.stringKey(key)) as String?
    }
}
