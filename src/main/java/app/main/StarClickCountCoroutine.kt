/*
 * Reads the stored "click_star_times" count; postDownloadCoroutine treats any value above zero as
 * a star click.
 */
package app.main

import app.core3.appDataStore
import app.core3.readInt
import com.synerix.android.appcontext.AppContextHolder

internal suspend fun getStarClickCount(): Int {
    val context = AppContextHolder.appContext
    return readInt(context.appDataStore, "click_star_times")
}
