/*
 * Increments the stored star click counter.
 */
package app.flow2

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.intPreferencesKey
import com.synerix.android.appcontext.AppContextHolder
import app.core3.appDataStore
import app.core3.readInt

/**
 * Reads the current count from the data store, not from this MutablePreferences, then writes that
 * count plus one under the same key.
 */
suspend fun MutablePreferences.incrementStarClicks() {
    val starClickTimesKey = intPreferencesKey("click_star_times")
    val starClickedTimes = readInt(AppContextHolder.appContext.appDataStore, "click_star_times")
    set(starClickTimesKey, starClickedTimes + 1)
}
