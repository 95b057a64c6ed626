package app.ads.manager

import android.os.SystemClock
import app.ads.request.ShowRequest

/**
 * The platform's init callback that BaseAdManager.scheduleRetry hands to the SDK start: when the
 * SDK is up it marks the manager ready, reports how long the start took and tells the request.
 */
class AdRetry(val startTime: Long, val manager: BaseAdManager, val request: ShowRequest) {
    fun onInitialized() {
        manager.isReady.value = true
        manager.getAdEventTracker().onPlatformReady(manager.getAdPlatform().name, SystemClock.elapsedRealtime() - startTime)
        request.onReady()
    }
}
