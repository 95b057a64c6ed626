/*
 * Collects events for real-time upload and holds the user properties, campaign parameters and
 * upload loop. Construction starts loading campaign parameters in the background. Each trackEvent
 * call is handed to a RealtimeEventSender on an IO coroutine. initLatch links the two paths,
 * because sending waits on it until the campaign load releases it.
 */
package app.upload

import app.info.AppInfoProvider
import app.log.AgentBridge
import app.strategy.EventAcceptStrategy
import app.system.DeviceInfo
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.io.File

// 实时事件跟踪器：持有用户属性、归因参数与上报组件，
// trackEvent(name, params) 通过协程调用 RealtimeEventSender 发送。
@Suppress("UNCHECKED_CAST")
class AnalyticsTracker(@JvmField var userId: String, settings: () -> File, val config: AppInfoProvider, val eventSink: AgentBridge, val deviceInfo: DeviceInfo, val eventAcceptStrategy: EventAcceptStrategy, val logger: AgentBridge?) {
    val userProperties: ConcurrentHashMap<String, Pair<String, Long>> = ConcurrentHashMap()
    val scope = CoroutineScope(Dispatchers.IO)
    @JvmField
    val uploader = EventUploader(settings, Gson())
    /**
     * userId and campaignParams are passed as lambdas, so the loop reads their current values when
     * it runs, including campaignParams that the loader assigns later.
     */
    val uploadLoop = UploadLoop(logger, config, { userId }, { campaignParams }, uploader::claimPendingFiles, deviceInfo, UploadSource(this, 1) as () -> File)
    @JvmField
    var campaignParams: Map<String, String> = emptyMap()
    val initLatch = CountDownLatch(1)

    init {
        // 异步加载归因参数。
        scope.launch { CampaignLoader(this@AnalyticsTracker).load() }
        // The user_id property copies userId at construction time, so later assignments to userId
        // do not change this entry.
        userProperties["user_id"] = Pair(userId, System.currentTimeMillis())
    }

    // 外部入口：把一次上报塞进协程，异步 RealtimeEventSender.send()。
    fun trackEvent(name: String, params: Map<String, Any> = emptyMap()) {
        scope.launch { RealtimeEventSender(eventAcceptStrategy, name, params, this@AnalyticsTracker).send() }
    }
}
