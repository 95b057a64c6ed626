package com.synerix.log.collect

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import app.log.LogUploadJob
import app.log.LogCollector

class UploadLogWorker(
    val context: Context,
    parameters: WorkerParameters
) : CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result {
        // The upload job runs on the IO dispatcher, off the worker's default thread.
        val success = withContext(Dispatchers.IO) {
            LogUploadJob(this@UploadLogWorker).exec()
        }
        // A failure result is final, so WorkManager does not retry this upload.
        return if (success) Result.success() else Result.failure()
    }

    companion object {
        suspend fun uploadLog(
            worker: UploadLogWorker,
            folder: String,
            dirFile: File,
            key: String
        ): Boolean {
            // With no settings registered, nothing is uploaded and the call reports false.
            return LogCollector.settings?.uploadLogReport(
                folder,
                key,
                dirFile
            ) ?: false
        }
    }
}
