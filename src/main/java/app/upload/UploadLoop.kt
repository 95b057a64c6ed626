package app.upload

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock
import logging.Logger
import scheduler.UploadScheduler

internal fun uploadLoop(
    scheduler: UploadScheduler,
): suspend CoroutineScope.() -> Unit = {
    // Only one loop may run at a time.
    if (!scheduler.mutex.isLocked) {
        scheduler.mutex.withLock {
            try {
                while (true) {
                    val trackTime =
                        scheduler.delayQueue.take() // 阻塞等待上传信号
                    scheduler.agent.logDebug { "Next upload in $trackTime ms" }
                    // Each queued value is the wait in milliseconds before the next upload.
                    delay(trackTime)
                    scheduler.uploadAction()
                    scheduler.afterUpload()
                }
            } catch (tr: Throwable) {
                val logger = Logger.root
                logger.tag("real-time-agent")
                if (logger.isLoggable(Log.ERROR)) {
                    // The message is built once, for the first tree that logs errors.
                    var message: String? = null
                    for (tree in Logger.trees) {
                        if (message == null && tree.isLoggable(Log.ERROR)) {
                            message = "Upload error happened."
                        }
                        tree.log(Log.ERROR, message, tr)
                    }
                }
            }
        }
    }
}
