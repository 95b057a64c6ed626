/*
 * Preferences DataStore named install_referrer that holds the cached referrer string.
 */
package app.referrer

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore

val Context.installReferrerDataStore by preferencesDataStore("install_referrer")
