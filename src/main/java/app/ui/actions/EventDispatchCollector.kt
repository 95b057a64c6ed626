package app.ui.actions

import app.author.PostDownloadResource
import com.synerix.android.downloader.scaffold.common.exception.IllegalServiceStateException
import com.synerix.android.downloader.scaffold.ui.feature.service.CustomMediaDownloadService
import com.synerix.android.downloader.scaffold.ui.feature.player.MediaPlayerActivity
import app.core3.AppHelper.reportError
import logging.EventBus
import download.DownloadState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow collector whose [kind] selects how each emitted value is applied to [target].
 */
class EventDispatchCollector(
    val target: Any,
    val kind: Int,
) : FlowCollector<Any?> {

    /**
     * This waits 1 s, refreshes the notification, waits 1 s again, and then checks the status.
     * Notification errors are reported, not rethrown, so the later steps still run.
     */
    suspend fun onTaskUpdate(taskData: PostDownloadResource) {
        val service = target as CustomMediaDownloadService
        delay(1000L)
        try {
            service.showNotification(taskData)
        } catch (e: Throwable) {
            reportError(IllegalServiceStateException(e))
        }
        delay(1000L)
        // A failed or done task gets one more refresh so the notification shows its final state.
        // The service then leaves the foreground.
        if (taskData.tasksState.stateType == DownloadState.Failed || taskData.isAllFinished) {
            try {
                service.showNotification(taskData)
            } catch (e: Throwable) {
                reportError(IllegalServiceStateException(e))
            }
            // 2 is STOP_FOREGROUND_DETACH, so the notification stays visible after the service
            // stops being foreground.
            service.stopForeground(2)
            EventBus.logger.tag("downloader-service")
            EventBus.logger.warn { "stopForeground: STOP_FOREGROUND_DETACH(2)" }
            // This keeps the flag in step with the stopForeground call above.
            service.isForeground = false
        }
    }

    /**
     * kind is fixed at construction, and every branch casts target and value to the types that
     * kind expects, so a mismatched pairing throws ClassCastException. Any other kind does nothing.
     * (The kinds that no built caller asks for: EventDispatchCollectorMerged.kt.)
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Kind 10 calls a suspending handler with delays, so the next value is not collected
            // until the handler returns.
            10 -> onTaskUpdate(value as PostDownloadResource)
            // The media player closes once its list has nothing left to show.
            9 -> {
                if (value as Boolean) {
                    (target as MediaPlayerActivity).finish()
                }
            }
            else -> {}
        }
    }
}
