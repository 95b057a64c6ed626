package app.upload

import app.analytics2.UploadSettings
import app.format.EventFormatter
import app.info.AppInfoProvider
import app.log.AgentBridge
import app.strategy.EventAcceptStrategy
import app.system.DeviceInfo
import app.upload.UploadLoop
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch

// 实时事件跟踪器：持有用户属性、归因参数与上报组件，
// trackEvent(name, params) 通过协程调用 RealtimeEventSender 发送。
class AnalyticsTracker(var userId: String, settings: UploadSettings, val config: AppInfoProvider, val eventSink: AgentBridge, val deviceInfo: DeviceInfo, val eventAcceptStrategy: EventAcceptStrategy, val logger: AgentBridge?) {
    /**
     * Each value pairs a property value with the millis it was set. The map is concurrent because
     * the loader and senders write from IO coroutines.
     */
    val userProperties: ConcurrentHashMap<String, Pair<String, Long>> = ConcurrentHashMap()
    val scope = CoroutineScope(Dispatchers.IO)
    val uploader = EventUploader(settings, EventFormatter())
    /**
     * The upload loop reads userId and campaignParams through lambdas, so later reassignments are
     * seen.
     */
    val uploadLoop = UploadLoop(logger, config, { userId }, { campaignParams }, uploader::prepareUploadFiles, deviceInfo)
    var campaignParams: Map<String, String> = emptyMap()
    /**
     * CampaignLoader releases it once. Every send waits on it before reading campaignParams.
     */
    val initLatch = CountDownLatch(1)

    init {
        // 异步加载归因参数。
        scope.launch { CampaignLoader(this@AnalyticsTracker).load() }
        userProperties["user_id"] = Pair(userId, System.currentTimeMillis())
    }

    // 外部入口：把一次上报塞进协程，异步 RealtimeEventSender.send()。
    fun trackEvent(name: String, params: Map<String, Any> = emptyMap()) {
        scope.launch { RealtimeEventSender(eventAcceptStrategy, name, params, this@AnalyticsTracker).send() }
    }
}
