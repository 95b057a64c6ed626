/*
 * Runs as a WorkManager coroutine job that uploads collected logs. doWork runs uploadLogFiles on
 * the IO dispatcher and maps its Boolean to a work result. uploadLog forwards one folder to
 * whatever handler LogCollector holds.
 */
package com.synerix.log.collect

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import app.log.uploadLogFiles
import app.log.LogCollector

class UploadLogWorker(
    val context: Context,
    parameters: WorkerParameters
) : CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result {
        // The IO dispatcher keeps blocking file and network work off the worker's default
        // dispatcher.
        val success = withContext(Dispatchers.IO) {
            uploadLogFiles()
        }
        // False yields failure rather than retry, so WorkManager does not rerun this request.
        return if (success) Result.success() else Result.failure()
    }

    suspend fun uploadLog(
        folder: String,
        dirFile: File,
        key: String
    ): Boolean {
        // With no handler registered, nothing is uploaded and the call reports false.
        return LogCollector.handler?.uploadLogReport(
            folder,
            key,
            dirFile
        ) ?: false
    }
}
