package app.di

import analytics.durationFilters
import analytics.firebaseEvent
import analytics.logEvent
import analytics.smallSizeFilters
import androidx.core.os.bundleOf
import com.synerix.android.mediax.downloader.exception.DownloadFailException
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.google.firebase.perf.performance
import com.google.firebase.perf.trace
import downloader.DownloadListener
import storage.file.CacheDirectory
import tracking.TrackerProvider
import java.util.concurrent.ConcurrentHashMap

internal class DownloadEventReporter : DownloadListener {
    override fun onDownloadSpeed(
        traceIndex: Int,
        taskId: String,
        downloadUrl: String,
        downloadSpeed: Long
    ) {
        // Tracker type 0 turns off all reporting in this listener. Every other type sends events.
        when (TrackerProvider.current().type) {
            0 -> Unit
            else -> {
                // Only positive speeds are traced. The metric is downloadSpeed / 1024 with integer
                // division, so 204800 gives 200 and 1500 gives 1.
                if (downloadSpeed > 0) {
                    Firebase.performance
                    trace("download_speed_r${traceIndex}") {
                        putMetric("kb_per_second", downloadSpeed / 1024)
                    }
                }
                // First threshold not above the measured speed, else the last fallback entry
                val filter = smallSizeFilters.find { it.first <= downloadSpeed } ?: durationFilters.last()
                // The logged number is the matched filter's label, not the raw speed. It is logged
                // even when the speed is zero or negative.
                logEvent("download_speed", bundleOf("number" to filter.second))
            }
        }
    }

    override fun onDownloadSucceed(
        taskId: String,
        downloadUrl: String,
        contentLength: Long,
        outputTarget: CacheDirectory
    ) {
        when (TrackerProvider.current().type) {
            0 -> Unit
            else -> firebaseEvent("download_succeed")
        }
    }

    override fun onDownloadFailed(
        taskId: String,
        downloadUrl: String,
        exception: DownloadFailException
    ) {
        when (TrackerProvider.current().type) {
            0 -> Unit
            else -> {
                firebaseEvent("download_failed")
                // Besides the analytics event, the failure is sent to Crashlytics as a non-fatal
                // exception.
                Firebase.crashlytics.recordException(exception)
            }
        }
    }

    override fun onDownloadProgress(
        resumableSize: Long,
        currentSize: Long,
        downloadSpeed: Long,
        costTime: Long,
        downloadUrl: String,
        taskId: String,
        specProgressInfoMap: ConcurrentHashMap<Int, VideoTaskState>
    ) {

    }

    override fun onDownloadStart(taskId: String, downloadUrl: String) {
        when (TrackerProvider.current().type) {
            0 -> Unit
            else -> firebaseEvent("download_start")
        }
    }

    override fun onDownloadStatus(
        action: Int,
        taskId: String,
        downloadUrl: String
    ) {
        TrackerProvider.current()
    }

    override fun onDownloadRestart(taskId: String, downloadUrl: String) {
        when (TrackerProvider.current().type) {
            0 -> Unit
            else -> firebaseEvent("download_restart")
        }
    }
}
