/*
 * Holds the startup preferences data store and the analytics holder, and startupFlow is built by
 * LazyValue(2) on first access.
 */
package app.startup

import app.analytics2.LazyContextHolder
import app.core.utils.LazyValue
import app.image.AppHelpers
import androidx.datastore.core.DataStore

class StartupRepository(
    val dataStore: DataStore<androidx.datastore.preferences.core.Preferences>,
    appHelpers: AppHelpers?,
    val analytics: LazyContextHolder?
) {

    val startupFlow = lazy(LazyValue(2))
}
