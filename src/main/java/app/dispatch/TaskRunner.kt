package app.dispatch

import android.view.View
import app.core.LongHolder
import com.synerix.android.downloader.downloading.DownloadingHistoryService
import com.synerix.android.downloader.downloading.data.LoadingTask

/**
 * Runs one of many small actions chosen by kind. Receiver and payload are cast to whatever that
 * branch expects, so a mismatched pair throws ClassCastException. Any kind not listed falls to the
 * feedback branch. (Kinds that no built caller asks for: TaskRunnerMerged.kt.)
 */
class TaskRunner(
    val kind: Int,
    val receiver: Any?,
    val payload: Any?
) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            26 -> return run {
                val throttler = receiver as LongHolder
                val action = payload as () -> Any?
                val interval = throttler.timestamp
                // With a positive interval the action runs at most once per interval, otherwise every time.
                if (interval != null && interval > 0L) {
                    // position (the last run) is updated after the action, even if it failed. For example, with
                    // an interval of 1000 and position 5000, a call at 5600 is skipped.
                    if (System.currentTimeMillis() - throttler.position >= interval) {
                        // runCatching swallows the action's exceptions, so a failure never reaches
                        // the caller.
                        runCatching { action() }
                        throttler.position = System.currentTimeMillis()
                    }
                } else {
                    runCatching { action() }
                }
                Unit
            }
            else -> return run {
                // This handles every kind not matched above.
                DownloadingHistoryService.downloaderService.feedback(receiver as LoadingTask, payload as View)
                Unit
            }
        }
    }
}
