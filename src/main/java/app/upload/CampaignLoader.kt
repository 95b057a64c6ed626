/*
 * Fetches campaign parameters within a 5-second limit, stores them on the tracker, records gclid
 * as a user property when present, and releases the tracker's latch.
 */
package app.upload

import kotlinx.coroutines.withTimeout

// 加载广告归因参数，记录 gclid，完成后放行等待中的事件上报。
class CampaignLoader(val manager: AnalyticsTracker) {
    suspend fun load() {
        manager.logger?.debug { "load campaign params" }
        // 5s 超时。
        val params = runCatching {
            withTimeout(5000L) { manager.eventSink.fetchCampaignParams() }
        }.getOrNull()
        // A timeout or any other failure leaves an empty map. The latch below is still counted
        // down, so waiting senders are not blocked by a failed load.
        manager.campaignParams = params ?: emptyMap()
        val gclid = manager.campaignParams["gclid"]

        if (gclid != null) {
            manager.userProperties["campaign_track_gclid"] = Pair(gclid, System.currentTimeMillis())
        }
        manager.initLatch.countDown()
        manager.logger?.debug { "campaign params: ${manager.campaignParams}" }
    }
}
