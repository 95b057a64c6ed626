package app.analytics2

import android.os.Bundle

/** Logs an analytics event through [AnalyticsTracker]. */
fun trackEvent(name: String, params: Bundle) = AnalyticsTracker.logEvent(name, params)

/** Records this error through [AnalyticsTracker]. */
fun Throwable.report() = AnalyticsTracker.logException(this)
