/*
 * Reads the "enable_speed_test" flag and logs it as a click event unless the analytics kind is 0.
 * It then runs the speed test toast task with that flag on the main thread.
 */
package app.main

import app.analytics2.AnalyticsTracker
import app.services.AppServices
import app.core3.appDataStore
import app.core3.readBoolean
import com.synerix.android.appcontext.AppContextHolder
import com.google.firebase.analytics.ktx.ParametersBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MainViewModel.speedTestFlagCoroutine() {
    val enabled = readBoolean(AppContextHolder.appContext.appDataStore, "enable_speed_test")
    // An analytics kind of 0 skips the event.
    when (AppServices.getAnalytics().kind) {
        0 -> Unit
        else -> {
            val params = ParametersBuilder()
            // The flag is sent as the string "true" or "false".
            params.param("type", enabled.toString())
            AnalyticsTracker.logEvent("show_speed_test_click", params.bundle)
        }
    }
    withContext(Dispatchers.Main) {
        SpeedTestToastTask(enabled, null).invokeSuspend(Unit)
    }
}
