package app.analytics2

import android.os.Bundle
import androidx.core.os.bundleOf
import app.cache4.ValueCache
import app.upload.AnalyticsTracker as SessionTracker
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.firebase.crashlytics.crashlytics
import logging.EventBus

object AnalyticsTracker {

    var analytics: AnalyticsTracker? = null

    /**
     * The value may be null; every session-tracker step is then skipped.
     */
    val sessionLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // DefaultValueFactory's kind 0: the factory's tracker, with the stored custom user id.
        DecodeState.factory?.invoke()?.also {
            val cached = ValueCache.getCached("app_custom_user_id")
            it.userId = cached
            it.userProperties["user_id"] = Pair(cached, System.currentTimeMillis())
        }
    }

    val userProperties: HashMap<String, Any?> get() =
        (sessionLazy.value as SessionTracker?)?.let {
            // Each stored value is a (value, timestamp) pair, and only the value is returned. The
            // result is a new HashMap.
            HashMap<String, Any?>(it.userProperties.mapValues { (_, v) -> v.first })
        } ?: hashMapOf()

    /** Tracks an event.
     *
     * @param eventName The name of the event to track.
     * @param params Optional parameters for the event.
     *
     */
    /** The same, with the parameters as a map (a name of its own on the JVM, so Java's null stays unambiguous). */
    @JvmName("logEventMap")
    fun logEvent(eventName: String, params: Map<String, Any?>) =
        logEvent(eventName, bundleOf(*params.toList().toTypedArray()))

    @JvmStatic
    fun logEvent(eventName: String, params: Bundle?) {
        val logger = EventBus.logger
        logger.tag(AnalyticsTracker::class.java.simpleName)
        // The message text is built at most once, at the first sink that accepts level 5, and
        // reused for the later sinks.
        if (logger.isLoggable(5)) {
            var message: String? = null
            for (sink in EventBus.sinks) {
                if (message == null && sink.isLoggable(5)) {
                    message = "eventName: $eventName , params: $params"
                }
                sink.log(5, message, null)
            }
        }
        Firebase.analytics.logEvent(eventName, params)
        // The event is also recorded in the session tracker, if one exists.
        logToSession(params, eventName)
    }

    fun logToSession(params: Bundle?, eventName: String) {
        val map = HashMap<String, Any>()
        if (params != null) {
            // Keys whose bundle value is null are left out, because the map holds only non-null
            // values.
            params.keySet()?.forEach { key ->
                params.get(key)?.let { value ->
                    map[key] = value
                }
            }
        }
        (sessionLazy.value as SessionTracker?)?.trackEvent(
            eventName,
            map
        )
    }

    /** Records a crash or reported exception.
     *
     * @param thr The throwable to record.
     *
     */
    @JvmStatic
    fun logException(thr: Throwable?) {
        // A null throwable records and logs nothing.
        if (thr == null) return
        Firebase.crashlytics.recordException(thr)
        val logger = EventBus.logger
        logger.tag(AnalyticsTracker::class.java.simpleName)
        if (logger.isLoggable(6)) {
            var message: String? = null
            for (sink in EventBus.sinks) {
                if (message == null && sink.isLoggable(6)) {
                    message = "recordException"
                }
                sink.log(6, message, thr)
            }
        }
    }

    /** Sets a user property.
     *
     * @param key The name of the user property to set.
     * @param value The value of the user property to set.
     *
     */
    @JvmStatic
    fun setUserProperty(key: String, value: String) {
        val logger = EventBus.logger
        logger.tag(AnalyticsTracker::class.java.simpleName)
        if (logger.isLoggable(5)) {
            var message: String? = null
            for (sink in EventBus.sinks) {
                if (message == null && sink.isLoggable(5)) {
                    message = "userProperty: $key , value: $value"
                }
                sink.log(5, message, null)
            }
        }
        Firebase.analytics.setUserProperty(key, value)
        (sessionLazy.value as SessionTracker?)?.let {
            // The time of setting is stored with the value; getUserProperties drops it again.
            it.userProperties[key] =
                Pair(value, System.currentTimeMillis())
        }
    }
}
