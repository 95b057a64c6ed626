package app.main

import app.core3.PreferenceStores
import com.synerix.android.appcontext.AppContextHolder

/**
 * Reads the stored star-click count from the app data store.
 */
internal suspend fun getStarClickCount(): Int {
    val context = AppContextHolder.appContext
    return PreferenceStores.getInt(PreferenceStores.getAppDataStore(context), "click_star_times")
}
