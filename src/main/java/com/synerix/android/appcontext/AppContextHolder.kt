/*
 * Stores the application context when androidx.startup runs create() and tracks the latest
 * activity. create() saves the application context and registers this instance for activity
 * lifecycle callbacks. Those callbacks keep currentActivityRef pointing at the most recently
 * created, started or resumed activity, and clear it when that activity is destroyed. Reading
 * appContext before create() throws, so callers can check isInitialized() first.
 */
package com.synerix.android.appcontext

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.startup.Initializer
import java.lang.ref.WeakReference

class AppContextHolder : Initializer<Unit>, Application.ActivityLifecycleCallbacks {

    companion object {
        @JvmStatic
        lateinit var appContext: Context

        /**
         * Weak so a finished activity can still be garbage collected; get() may return null even
         * when the reference is set.
         */
        @JvmField
        var currentActivityRef: WeakReference<Activity>? = null

        /** True once create() has run. */
        @JvmStatic
        fun isInitialized(): Boolean = ::appContext.isInitialized

        // Remembers the given activity unless it is already the current one
        @JvmStatic
        fun setCurrentActivity(activity: Activity) {
            // Skips allocating a new WeakReference when several callbacks in a row report the same
            // activity.
            if (currentActivityRef?.get() != activity) {
                currentActivityRef = WeakReference(activity)
            }
        }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }

    override fun create(context: Context) {
        appContext = context.applicationContext
        (appContext as? Application)?.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityStarted(activity: Activity) {
        setCurrentActivity(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Clears only when the tracked activity is the one destroyed, so a newer activity already
        // recorded is kept.
        if (currentActivityRef?.get() == activity) {
            currentActivityRef = null
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        setCurrentActivity(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        setCurrentActivity(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
}
