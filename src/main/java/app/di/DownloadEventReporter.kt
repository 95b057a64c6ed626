/*
 * Forwards download lifecycle callbacks to analytics events and Firebase, doing nothing when the
 * analytics kind is 0. Start, resume, success and failure each log one event, and failures are
 * also sent to Crashlytics. Completion records a speed trace and logs a bucket label chosen from
 * the filter tables.
 */
package app.di

import androidx.core.os.bundleOf
import app.analytics2.AnalyticsTracker.logEvent
import app.analytics2.FilterOptions
import app.services.AppServices
import com.synerix.android.mediax.downloader.exception.DownloadFailException
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.google.firebase.perf.performance
import com.google.firebase.perf.trace
import app.hls.DownloadListener
import storage.file.CacheDirectory
import java.util.concurrent.ConcurrentHashMap

internal class DownloadEventReporter : DownloadListener() {
    override fun onCompleted(
        traceIndex: Int,
        taskId: String,
        downloadUrl: String,
        downloadSpeed: Long
    ) {
        // Kind 0 turns reporting off for this callback; any other value turns it on.
        when (AppServices.getAnalytics().kind) {
            0 -> Unit
            else -> {
                // Zero or negative speeds skip the trace, but a bucket label is still logged
                // below.
                if (downloadSpeed > 0) {
                    Firebase.performance
                    // Each traceIndex gets its own trace name, for example download_speed_r2. The
                    // speed is divided by 1024 in whole numbers, so 204800 becomes 200.
                    trace("download_speed_r${traceIndex}") {
                        putMetric("kb_per_second", downloadSpeed / 1024)
                    }
                }
                // First threshold not above the measured speed, else the last fallback entry
                @Suppress("UNCHECKED_CAST")
                val filter = (FilterOptions.smallSizeFilters.value as List<Pair<Long, String>>).find { it.first <= downloadSpeed }
                    ?: (FilterOptions.durationFilters.value as List<Pair<Long, String>>).last()
                // find takes the first match in list order, so the label depends on how
                // smallSizeFilters is ordered; the pair's string is sent, not the raw speed.
                logEvent("download_speed", bundleOf("number" to filter.second))
            }
        }
    }

    override fun onDownloadComplete(
        taskId: String,
        downloadUrl: String,
        contentLength: Long,
        outputTarget: CacheDirectory
    ) {
        when (AppServices.getAnalytics().kind) {
            0 -> Unit
            else -> logEvent("download_succeed", null)
        }
    }

    override fun onDownloadFailed(
        taskId: String,
        downloadUrl: String,
        exception: DownloadFailException
    ) {
        when (AppServices.getAnalytics().kind) {
            0 -> Unit
            else -> {
                logEvent("download_failed", null)
                // The exception goes to Crashlytics as a non-fatal report after the event is
                // logged.
                Firebase.crashlytics.recordException(exception)
            }
        }
    }

    /**
     * Progress updates are not reported.
     */
    override fun onProgress(
        resumableSize: Long,
        currentSize: Long,
        downloadSpeed: Long,
        costTime: Long,
        downloadUrl: String,
        taskId: String,
        specProgressInfoMap: ConcurrentHashMap<*, *>
    ) {

    }

    override fun onDownloadStart(taskId: String, downloadUrl: String) {
        when (AppServices.getAnalytics().kind) {
            0 -> Unit
            else -> logEvent("download_start", null)
        }
    }

    fun onDownloadStatus(
        action: Int,
        taskId: String,
        downloadUrl: String
    ) {
        AppServices.getAnalytics()
    }

    override fun onDownloadResume(taskId: String, downloadUrl: String) {
        when (AppServices.getAnalytics().kind) {
            0 -> Unit
            else -> logEvent("download_restart", null)
        }
    }
}
