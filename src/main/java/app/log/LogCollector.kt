/*
 * Persists the log switch, applies it to every XlogTree sink, and queues a one-shot upload job
 * whose progress is watched on the main thread. updateLogEnabled writes the value under
 * XlogTree.KEY_CLOSE_LOG and then sets the shared XlogTree.logEnabled flag, opening the appender
 * when the value is false. start builds the request with the user id as input data, enqueues it
 * under a fixed unique name, and attaches an UploadStateObserver to the request's WorkInfo
 * LiveData. uploader is read by the upload job, which calls its prepare() before flushing.
 */
package app.log

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.synerix.log.collect.UploadLogWorker
import java.util.Collections
import logging.EventBus
import upload.UploadHook

object LogCollector {

    var uploader: UploadHook? = null
    var handler: LogReportHandler? = null

    var started = false

    /**
     * 更新日志开关设置项
     */
    suspend fun updateLogEnabled(app: Application, enabled: Boolean) {
        app.appDataStore.edit {
            // A true value here makes XlogTree.log() drop every message, both now and after the
            // next start.
            it[booleanPreferencesKey(XlogTree.KEY_CLOSE_LOG)] = enabled
        }
        val trees = EventBus.trees
        // The copy is taken while holding the list's monitor, so the loop walks a fixed snapshot
        // even if sinks are added or removed meanwhile.
        val forest = synchronized(trees) { Collections.unmodifiableList(trees.toList()) }
        forest.forEach {
            if (it is XlogTree) {
                // Shared by every XlogTree; while true, log() writes nothing.
                XlogTree.logEnabled = enabled
                // Switched on at runtime: open the appender a closed start left shut.
                if (!enabled) it.open()
            }
        }
    }

    // 提交日志上传任务, 并在主线程观察任务状态
    fun start(
        context: Application,
        userId: String,
        enableMobileNetwork: Boolean
    ) {
        val periodicWorkRequest = OneTimeWorkRequestBuilder<UploadLogWorker>()
            .setInputData(workDataOf("key_uuid" to userId))

        val application = context
        val workRequest = periodicWorkRequest.build()
        val workManager = WorkManager.getInstance(application)
        // The request id is fixed when build() runs, so the LiveData can be fetched before
        // enqueueing.
        val workInfoLiveData = workManager.getWorkInfoByIdLiveData(workRequest.id)
        // With APPEND_OR_REPLACE, a pending chain under this name runs first and this request
        // follows it; a failed or cancelled chain is replaced instead.
        workManager.enqueueUniqueWork(
            "upload_atlas_log",
            ExistingWorkPolicy.APPEND_OR_REPLACE,
            workRequest
        )

        val observer = UploadStateObserver(workInfoLiveData, enableMobileNetwork, application, userId)
        // observeForever must be called on the main thread, so the call is posted there from
        // whatever thread start runs on.
        Handler(Looper.getMainLooper()).post {
            workInfoLiveData.observeForever(observer)
        }
    }

}
