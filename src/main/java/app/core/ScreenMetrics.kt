/*
 * Screen width and status bar height, read once when the object is first used and kept as fixed
 * values. Pixels become dp by dividing by density, adding 0.5 and truncating, which rounds to the
 * nearest integer.
 */
package app.core

import android.content.Context
import android.content.res.Resources
import app.ui.StatusBarCache
import com.synerix.android.appcontext.AppContextHolder
import com.gyf.immersionbar.ImmersionBar

object ScreenMetrics {

    val screenWidthPx = Resources.getSystem().displayMetrics.widthPixels
    val screenWidthDp =
        (screenWidthPx / Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    val statusBarHeightDp =
        (statusBarHeight() / Resources.getSystem().displayMetrics.density + 0.5f).toInt().toFloat()

    // A cached positive height wins; otherwise it is read from the system resources and cached.
    private fun statusBarHeight(): Int {
        val cached = StatusBarCache.height
        if (cached > 0) return cached
        // The current activity is preferred; the application context is used when there is no
        // activity reference or it has been cleared.
        val context: Context = AppContextHolder.currentActivityRef?.get() ?: AppContextHolder.appContext
        val height = ImmersionBar.getStatusBarHeight(context)
        StatusBarCache.height = height
        return height
    }
}
