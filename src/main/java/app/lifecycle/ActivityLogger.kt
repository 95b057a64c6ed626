/*
 * Logs activity lifecycle transitions by forwarding each callback, except creation, as an
 * ActivityEventMessage with a numeric event code to a tagged logger taken from EventBus.
 * Registering it as application activity callbacks is enough for these logs, since every override
 * routes through logger() and holds no state of its own.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import logging.EventBus
import logging.TaggedLogger

object ActivityLogger : FragmentManager.FragmentLifecycleCallbacks(), Application.ActivityLifecycleCallbacks {

    /**
     * Reads EventBus.logger and sets the "PageLogger" tag again on every call, so each log line
     * below is tagged before it is written.
     */
    fun logger(): TaggedLogger {
        val logger = EventBus.logger
        logger.tag("PageLogger")
        return logger
    }

    /**
     * Creation is deliberately silent: only the start, resume, pause, stop, save-state and destroy
     * callbacks produce messages.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) { }
    override fun onActivityStarted(activity: Activity) { logger().log(ActivityEventMessage(activity, 2)) }
    override fun onActivityResumed(activity: Activity) { logger().log(ActivityEventMessage(activity, 0)) }
    override fun onActivityPaused(activity: Activity) { logger().log(ActivityEventMessage(activity, 1)) }
    override fun onActivityStopped(activity: Activity) { logger().log(ActivityEventMessage(activity, 5)) }
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        logger().log(ActivityEventMessage(activity, 4))
    }
    override fun onActivityDestroyed(activity: Activity) {
        logger().log(ActivityEventMessage(activity, 3))
    }

}
