package app.download8

import app.upload.AnalyticsTracker

/** Builds the realtime event tracker; null when there is none. */
fun interface TrackerSupplier {
    fun invoke(): AnalyticsTracker?
}
