package com.android.now.appcontext

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import initializer.ContextInitializer
import java.lang.ref.WeakReference

/**
 * Single place to hold and provide the application [Context].
 */
class AppContextHolder : ContextInitializer, Application.ActivityLifecycleCallbacks
{
  // Reading appContext before init runs throws UninitializedPropertyAccessException.
  companion object
  {
    /**
     * Application context (NOT an Activity context).
     * This is safe to store for global access.
     */
    lateinit var appContext: Context

    /** Currently tracked foreground Activity, if you need it. */
    var activityRef: WeakReference<Activity>? = null

    fun trackActivity(activity: Activity)
    {
      // An equal activity keeps the existing reference, so repeated lifecycle callbacks do not
      // allocate a new one.
      if (activityRef?.get() != activity) activityRef = WeakReference(activity)
    }
  }

  override fun init(context: Context)
  {
    // Only the application context goes in the static field, never an Activity; if it is not an
    // Application, no activities are tracked.
    appContext = context.applicationContext

    // Track activities for optional foreground access
    (appContext as? Application)?.registerActivityLifecycleCallbacks(this)
  }

  override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = trackActivity(activity)
  override fun onActivityStarted(activity: Activity) = trackActivity(activity)
  override fun onActivityResumed(activity: Activity) = trackActivity(activity)
  override fun onActivityPaused(activity: Activity) { /* no-op */ }
  override fun onActivityStopped(activity: Activity) { /* no-op */ }
  override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) { /* no-op */ }

  override fun onActivityDestroyed(activity: Activity)
  {
    // A different tracked activity is kept, for example one resumed before this one was destroyed.
    if (activityRef?.get() == activity) activityRef = null
  }

  override val dependencies: List<Class<out ContextInitializer>> = emptyList()
}
