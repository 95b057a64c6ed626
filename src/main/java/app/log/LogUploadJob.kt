/*
 * Runs as the body of UploadLogWorker. It calls the uploader hook, flushes xlog so buffered lines
 * reach disk, then uploads each file in cache_log under the worker's user id. Uploaded files are
 * deleted, except those from today. Any exception makes the job report false.
 */
package app.log

import com.synerix.log.collect.UploadLogWorker
import com.tencent.mars.xlog.Log
import java.io.File
import java.text.Format
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.coroutineScope
import logging.EventBus

internal suspend fun UploadLogWorker.uploadLogFiles(): Boolean = coroutineScope {
    try {
        val cacheDir = applicationContext.filesDir.toString() + "/user_log/cache_log"
        val format: Format = SimpleDateFormat("yyyyMMdd", Locale.US)
        // This date string is compared against file names to find today's file.
        val nowData = format.format(System.currentTimeMillis())
        val userId = inputData.getString("key_uuid") ?: "default"
        var hasSucceed = false
        // 上传前先执行已设置的上传回调
        LogCollector.uploader?.prepare()
        Log.appenderFlush()
        val logFiles = File(cacheDir)
        if (logFiles.isDirectory) {
            logFiles.listFiles()?.forEach { file ->
                val fillSize = file.length().toFloat() / 1024 / 1024
                EventBus.logger.tag("UploadLogWorker")
                EventBus.logger.i { "日志: $fillSize M, 调取上传" }
                // This value is overwritten on each pass, so after the loop it holds only the
                // result of the last file listed.
                hasSucceed = uploadLog(userId, file, file.name)

                // 如果是当天的日志跳过删除
                if (hasSucceed && !file.name.contains(nowData)) {
                    val deleteResult = file.delete()
                    EventBus.logger.tag("UploadLogWorker")
                    EventBus.logger.i { "日志: ${file.name} 被删除: $deleteResult" }
                }
            }
        }
        // If the directory is missing or reports length 0, the job counts as successful even
        // though nothing was uploaded.
        if (logFiles.exists() && logFiles.length() != 0L) {
            hasSucceed
        } else {
            EventBus.logger.tag("UploadLogWorker")
            EventBus.logger.i { "日志被清空" }
            true
        }
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}
