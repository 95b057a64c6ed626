package app.upload

import android.util.Log
import app.info.AppInfoProvider
import app.log.AgentBridge
import app.system.DeviceInfo
import java.io.File
import java.util.concurrent.LinkedBlockingQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import logging.EventBus

internal fun uploadLoop(
    scheduler: UploadLoop,
): suspend CoroutineScope.() -> Unit = {
    // Only one loop may run at a time.
    if (!scheduler.mutex.isLocked) {
        scheduler.mutex.withLock {
            try {
                while (true) {
                    val trackTime =
                        scheduler.delayQueue.take() // 阻塞等待上传信号
                    scheduler.logger?.debug { "Next upload in $trackTime ms" }
                    // Each queued value is the wait in milliseconds before the next upload.
                    delay(trackTime)
                    scheduler.uploadAction()
                    scheduler.afterUpload()
                }
            } catch (tr: Throwable) {
                val logger = EventBus.logger
                logger.tag("real-time-agent")
                if (logger.isLoggable(Log.ERROR)) {
                    // The message is built once, for the first tree that logs errors.
                    var message: String? = null
                    for (tree in EventBus.sinks) {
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

/**
 * Uploads the queued realtime event files: each value offered to queue is a wait, after which the
 * pending files are claimed and every file in the uploading directory is posted and then deleted.
 */
class UploadLoop(
    val logger: AgentBridge?,
    val config: AppInfoProvider,
    val userId: () -> String,
    val campaignParams: () -> Map<String, String>,
    val claimPendingFiles: suspend () -> Unit,
    val client: DeviceInfo,
    val uploadingDir: () -> File,
) {
    val mutex = Mutex()
    val delayQueue = LinkedBlockingQueue<Long>()
    val queue get() = delayQueue

    suspend fun start() = coroutineScope { uploadLoop(this@UploadLoop)() }

    suspend fun uploadAction() {
        claimPendingFiles()
        val appInfo = config.appInfo()
        uploadingDir().listFiles(FileOnlyFilter())?.forEach { file ->
            // A failed HTTP call throws and ends the loop; a refused batch stays for the next run.
            if (client.writeHandler(file, appInfo, userId())) file.delete()
        }
    }

    fun afterUpload() {
        logger?.debug { "Upload done, ${uploadingDir().list()?.size ?: 0} files left" }
    }
}
