/*
 * Adds shared network and first-launch parameters to analytics bundles, keeps per-unit ad timing
 * in AdManager's map for two ad events, then forwards every event to AnalyticsTracker.
 */
package app.ads10

import android.os.Bundle
import android.os.SystemClock
import app.core3.AppState
import app.analytics2.AnalyticsTracker
import app.analytics2.StartupTimes
import com.blankj.utilcode.util.NetworkUtils

object AnalyticsHelper {

    fun addCommonParams(bundle: Bundle) {
        val netWorkState = runCatching {
            val networkState = NetworkUtils.getNetworkType().name
            // Keeps the text after the last underscore, so NETWORK_WIFI gives WIFI; a name without
            // an underscore is kept whole, and any exception gives UNKNOWN.
            networkState.substringAfterLast("_", networkState)
        }.getOrDefault("UNKNOWN")
        bundle.putString("network_type", netWorkState)
        bundle.putString("first_launch", StartupTimes.isFirstLaunch().toString())
    }

    fun logEvent(name: String, params: Bundle) {
        if (name == "ad_start_to_show") {
            val id = params.getString("unit_id").orEmpty()
            // A unit with no entry stores appStartTime, and that stored
            // value is what gets subtracted below.
            val st = AdManager.unitId2StartTimeMap.getOrPut(id) {
                StartupTimes.appStartElapsed
            } as Long
            // A success event stores the current time below, so a success at 5000 ms followed by a
            // start event at 12000 ms logs "7000".
            val time = SystemClock.elapsedRealtime() - st
            params.putString("time", time.toString())
            params.putString(
                "user_traffic_source",
                when {
                    AppState.country == "UNKNOWN" -> "unknown"
                    AppState.isCountryKnown() -> "delivery"
                    else -> "organic"
                }
            )
        }
        if (name == "ad_success_to_show") {
            val id = params.getString("unit_id").orEmpty()
            AdManager.unitId2StartTimeMap[id] = SystemClock.elapsedRealtime()
        }

        AnalyticsTracker.logEvent(name, params)
    }
}
