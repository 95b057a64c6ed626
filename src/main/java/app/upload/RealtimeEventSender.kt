/*
 * Builds and stores one event. Names that the accept strategy rejects are dropped, parameter
 * values are turned into strings, and the sender waits for the campaign load. User properties, app
 * info, traffic source and the event are then packed into an EventBundle. The bundle goes to the
 * uploader, after which the upload loop is signalled and started.
 */
package app.upload

import android.os.Build
import app.strategy.EventAcceptStrategy
import com.synerix.android.analytics.realtimeevent.model.EventBundle
import com.synerix.android.analytics.realtimeevent.model.EventData
import com.synerix.android.analytics.realtimeevent.model.EventParam
import com.synerix.android.analytics.realtimeevent.model.TrafficSource
import com.synerix.android.analytics.realtimeevent.model.UserProperty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.math.BigDecimal
import logging.EventBus

// 单个事件的上报：只处理实时事件列表中的事件，等待归因参数加载后组装 EventBundle，写入后触发上报。
class RealtimeEventSender(val acceptStrategy: EventAcceptStrategy, val eventName: String, val params: Map<String, Any>, val manager: AnalyticsTracker) {
    suspend fun send() {
        if (!acceptStrategy.accept(eventName)) {
            return
        }
        // Doubles and Floats are written in plain notation through BigDecimal, so 1.0E10 becomes
        // "10000000000" instead of "1.0E10". Every other value uses toString.
        val eventParams = params.map { (name, value) ->
            EventParam(name, when (value) {
                is Double -> BigDecimal.valueOf(value).toPlainString()
                is Float -> BigDecimal(value.toString()).toPlainString()
                else -> value.toString()
            })
        }
        val ts = System.currentTimeMillis()
        val eventData = EventData(eventName, ts, eventParams)
        // Waiting here lets the traffic source and gclid reflect the loaded campaign parameters.
        // If the await fails, the failure is logged only when a logger is configured, and the
        // event is still sent.
        kotlin.runCatching {
            manager.initLatch.await()
        }.onFailure {
            if (manager.logger != null) {
                val forest = EventBus.logger
                forest.tag("real-time-agent")
                if (forest.isLoggable(6)) {
                    var message: String? = null
                    for (tree in EventBus.sinks) {
                        if (message == null && tree.isLoggable(6)) {
                            message = "refererCountDownLatch await error"
                        }
                        tree.log(6, message, it)
                    }
                }
            }
        }
        val n = manager.config.appInfo()
        // Takes a snapshot of every user property at send time, each with the timestamp stored
        // alongside it.
        val userProperties = manager.userProperties.map { (name, kv) ->
            UserProperty(name, kv.first, kv.second)
        }
        // Missing utm keys become empty strings, so a failed campaign load still produces a
        // traffic source.
        val trafficSource = TrafficSource(
            manager.campaignParams["utm_campaign"] ?: "",
            manager.campaignParams["utm_medium"] ?: "",
            manager.campaignParams["utm_source"] ?: ""
        )
        val bundle = EventBundle(
            userProperties,
            n.appId,
            n.appVersion,
            n.appVersionMajor,
            n.resettableDeviceId,
            n.limitedAdTracking,
            n.osVersion,
            Build.MODEL,
            n.userDefaultLanguage,
            trafficSource,
            eventData
        )
        manager.uploader.flushEvents(bundle)
        manager.logger?.debug { "event sent: $eventName $params" }

        val uploadLoop = manager.uploadLoop
        // Enqueues 10_000L on the loop's queue before start is called on the IO dispatcher.
        uploadLoop.queue.offer(10_000L)
        withContext(Dispatchers.IO) { uploadLoop.start() }
    }
}
