/*
 * Gathers many kinds of deferred work into one Callable: the integer a selects a branch, and b and
 * c are cast to the receiver and argument that branch needs. Most branches forward to a method
 * defined elsewhere. The inline branches start the messaging service for a queued intent, settle a
 * finished, failed or rescheduled work item in the work database, store fetch timing settings, or
 * write a config snapshot to a file. Each call returns that branch's result, such as a start code,
 * a Boolean or null, and a b or c of the wrong type fails at its cast with ClassCastException.
 */
package androidx.media3.datasource

import dramerex.a6_2
import dramerex.dm1
import dramerex.k03
import dramerex.ly2
import dramerex.py2
import dramerex.sd2
import dramerex.sm0
import dramerex.t23
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.database.Cursor
import android.net.Uri
import android.util.Log
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.room.z0_2
import androidx.work.impl.WorkDatabase_Impl
import kotlin.jvm.functions.Function0
import com.inmobi.media.e3_2
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor
import config.ConfigSync
import app.hls.FetchSettings
import configstore.ConfigOverlay
import configstore.ConfigSnapshot
import http.HttpClient
import http.HttpRequest
import java.io.FileOutputStream
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.concurrent.Callable
import kotlin.NoWhenBranchMatchedException
import messaging.ServiceStarter
import messaging.WakeLockHelper
import support.AdPayload
import support.DbQueries
import work.WorkInfoState
import work.WorkLogger
import work.WorkRetry
import work.WorkSuccess
import workimpl.FailedWork
import workimpl.FinishedWork
import workimpl.RescheduledWork
import workimpl.WorkPool
import workimpl.WorkerDispatcher
import workimpl.WorkerLogTag

// Deferred task for a pool thread; the code in [a] picks which task runs with [b] and [c].
class d_2(@JvmField val a: Int, @JvmField val b: Any?, @JvmField val c: Any?) : Callable<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun call(): Any? = when (a) {
        // Branches 0 to 7 and branch 9 only cast their inputs and forward them, so the result is
        // whatever the callee returns.
        0 -> DataSourceBitmapLoader.a(b as DataSourceBitmapLoader, c as ByteArray)
        1 -> DataSourceBitmapLoader.c(b as DataSourceBitmapLoader, c as Uri)
        2 -> (b as dm1).a(c as k03)
        3 -> (b as ly2).b(c as Context)
        4 -> (b as py2).c(c as Context)
        5 -> {
            val payload = c as AdPayload
            (b as sd2).a(payload)
        }
        // Here c is passed on without a cast, so its type is checked only by the callee.
        6 -> (b as sm0).b(c)
        7 -> (b as t23).b(c as a6_2)
        8 -> {
            // Branch 8 queues the intent and then starts the service. It returns -1 when a
            // component started, 404 when no component was returned, 401 on SecurityException and
            // 402 on IllegalStateException.
            val context = b as Context
            val serviceIntent = c as Intent
            val starter = ServiceStarter.getInstance()
            if (Log.isLoggable("FirebaseMessaging", 3)) {
                Log.d("FirebaseMessaging", "Starting service")
            }
            (starter.messagingEvents as ArrayDeque<Intent>).offer(serviceIntent)
            // The start intent carries only the action and the app's own package; serviceIntent
            // itself reaches the service through the queue.
            val intent = Intent("com.google.firebase.MESSAGING_EVENT")
            intent.setPackage(context.packageName)
            // Resolves the target service class once and caches it on the starter.
            val className: String? = synchronized(starter) {
                // Only a successful resolution is stored, so after a null result or a service from
                // another package the lookup is tried again on the next call.
                val cached = starter.resolvedClassName as String?
                if (cached != null) {
                    cached
                } else {
                    val info: ResolveInfo? = context.packageManager.resolveService(intent, 0)
                    val serviceInfo: ServiceInfo? = info?.serviceInfo
                    if (serviceInfo == null) {
                        Log.e("FirebaseMessaging",
                            "Failed to resolve target intent service, skipping classname enforcement")
                        null
                    } else if (context.packageName == serviceInfo.packageName && serviceInfo.name != null) {
                        // A leading dot marks a class name relative to the package, so package
                        // com.example with the name .MsgService becomes com.example.MsgService.
                        if (serviceInfo.name.startsWith(".")) {
                            starter.resolvedClassName = context.packageName + serviceInfo.name
                        } else {
                            starter.resolvedClassName = serviceInfo.name
                        }
                        starter.resolvedClassName as String?
                    } else {
                        // A service from another package, or one with no name, is not cached, and
                        // the intent is sent without a class name.
                        Log.e("FirebaseMessaging",
                            "Error resolving target intent service, skipping classname enforcement. Resolved service was: "
                                + serviceInfo.packageName + "/" + serviceInfo.name)
                        null
                    }
                }
            }
            if (className != null) {
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Restricting intent to a specific service: " + className)
                }
                // Setting the class name makes the intent explicit, so it cannot resolve to
                // another component that handles the same action.
                intent.setClassName(context.packageName, className)
            }
            val resultCode: Int = try {
                // With the wake lock permission the start goes through WakeLockHelper; otherwise a
                // plain startService is used, and the delay message is logged even when that start
                // returns null.
                val name: ComponentName? = if (starter.hasWakeLockPermission(context)) {
                    WakeLockHelper.startWakefulService(context, intent)
                } else {
                    val started = context.startService(intent)
                    Log.d("FirebaseMessaging", "Missing wake lock permission, service start may be delayed")
                    started
                }
                // A null ComponentName from either start path means no matching service was found.
                if (name == null) {
                    Log.e("FirebaseMessaging", "Error while delivering the message: ServiceIntent not found.")
                    404
                } else {
                    -1
                }
            } catch (e: SecurityException) {
                Log.e("FirebaseMessaging", "Error while delivering the message to the serviceIntent", e)
                401
            } catch (e: IllegalStateException) {
                Log.e("FirebaseMessaging", "Failed to start service while in background: " + e)
                402
            }
            resultCode
        }
        9 -> VungleThreadPoolExecutor.Companion.a(b as Callable<*>, c as Function0<*>)

        10 -> {
            // Branch 10 settles one work outcome. It returns true only when the work is put back
            // for another run: a RETRY result, a finished run whose state is neither RUNNING nor
            // finished, or a RescheduledWork whose state is not finished.
            val outcome = b as WorkPool
            val dispatcher = c as WorkerDispatcher
            val workSpecId = dispatcher.workSpecId
            val workSpecDao = dispatcher.workSpecDao
            // rescheduled starts as true and each path that ends the work clears it, so only the
            // reschedule paths leave it set.
            var rescheduled = true
            var result = false
            if (outcome is FinishedWork) {
                val workResult = outcome.result
                val state = workSpecDao.getState(workSpecId)
                // Stored progress is deleted for every FinishedWork before its state is checked,
                // so it is cleared even when the state is missing or already finished.
                val progressStore = dispatcher.workDatabase.workProgressDao()
                val database: RoomDatabase = progressStore.database as WorkDatabase_Impl
                database.assertNotSuspendingTransaction()
                val deleteStatement: SharedSQLiteStatement = progressStore.deleteStatement
                // The shared statement is released in the outer finally, so it is handed back even
                // if the delete or the transaction throws.
                val statement = deleteStatement.acquire()
                statement.bindString(1, workSpecId)
                try {
                    // Calling setTransactionSuccessful before endTransaction commits the delete;
                    // if executeUpdateDelete throws, endTransaction rolls it back.
                    database.beginTransaction()
                    try {
                        statement.executeUpdateDelete()
                        database.setTransactionSuccessful()
                    } finally {
                        database.endTransaction()
                    }
                } finally {
                    deleteStatement.release(statement)
                }
                if (state != null) {
                    // The worker's result is applied only while the stored state is still RUNNING;
                    // any other state is handled by the branches below.
                    if (state == WorkInfoState.RUNNING) {
                        val workSpec = dispatcher.workSpec
                        val workDescription = dispatcher.workDescription
                        if (workResult is WorkSuccess) {
                            WorkLogger.get().info(WorkerLogTag.TAG, "Worker result SUCCESS for " + workDescription)
                            // Periodic work is reset for its next period instead of being marked
                            // SUCCEEDED, and its dependents are not checked on this path.
                            if (workSpec.isPeriodic()) {
                                dispatcher.resetPeriodic()
                            } else {
                                workSpecDao.setState(WorkInfoState.SUCCEEDED, workSpecId)
                                val outputData = workResult.outputData
                                workSpecDao.setOutput(workSpecId, outputData)
                                // The time is read once, so every dependent unblocked in this pass
                                // gets the same last-enqueue time.
                                val currentTimeMillis = System.currentTimeMillis()
                                val dependencyStore = dispatcher.dependencyStore
                                // Enqueue dependents whose prerequisites have all succeeded.
                                for (dependentId in dependencyStore.getDependents(workSpecId) as ArrayList<String>) {
                                    // Only BLOCKED dependents are checked; a dependent that is
                                    // enqueued, running or finished is left as it is.
                                    if (workSpecDao.getState(dependentId) == WorkInfoState.BLOCKED) {
                                        // The query yields 1 when no prerequisite of the dependent
                                        // has a state other than 2. With prerequisites in states 2
                                        // and 0, for example, the count is 1, the comparison gives
                                        // 0, and the dependent stays BLOCKED.
                                        val query = z0_2.a(1,
                                            "SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)")
                                        query.q(1, dependentId)
                                        val dependencyDatabase: RoomDatabase = dependencyStore.database as WorkDatabase_Impl
                                        dependencyDatabase.assertNotSuspendingTransaction()
                                        val cursor: Cursor = DbQueries.query(dependencyDatabase, query, false)
                                        val unblocked: Boolean
                                        try {
                                            // An empty cursor is treated as still blocked.
                                            unblocked = cursor.moveToFirst() && cursor.getInt(0) != 0
                                        } finally {
                                            // The cursor and the query are released even if
                                            // reading the row throws.
                                            cursor.close()
                                            query.release()
                                        }
                                        if (unblocked) {
                                            WorkLogger.get().info(WorkerLogTag.TAG, "Setting status to enqueued for " + dependentId)
                                            workSpecDao.setState(WorkInfoState.ENQUEUED, dependentId)
                                            workSpecDao.setLastEnqueueTime(dependentId, currentTimeMillis)
                                        }
                                    }
                                }
                            }
                            rescheduled = false
                        } else if (workResult is WorkRetry) {
                            WorkLogger.get().info(WorkerLogTag.TAG, "Worker result RETRY for " + workDescription)
                            // A retry leaves rescheduled set, so the call returns true.
                            dispatcher.reschedule(-256)
                        } else {
                            WorkLogger.get().info(WorkerLogTag.TAG, "Worker result FAILURE for " + workDescription)
                            if (workSpec.isPeriodic()) {
                                dispatcher.resetPeriodic()
                            } else {
                                // Non-periodic work is marked failed with the worker's own result.
                                dispatcher.setFailed(workResult)
                            }
                            rescheduled = false
                        }
                    } else if (!state.isFinished()) {
                        // The state moved away from RUNNING while the worker ran but is not
                        // finished, so the work is rescheduled and the call returns true.
                        dispatcher.reschedule(-512)
                    } else {
                        // An already finished state is left unchanged, and the call returns false.
                        rescheduled = false
                    }
                } else {
                    // If no state is stored for the id, the call also returns false.
                    rescheduled = false
                }
                result = rescheduled
            } else if (outcome is FailedWork) {
                // FailedWork is marked failed, and result stays false.
                dispatcher.setFailed(outcome.result)
            } else {
                // Any outcome type other than the three handled here throws
                // NoWhenBranchMatchedException.
                if (outcome !is RescheduledWork) {
                    throw NoWhenBranchMatchedException()
                }
                val stopReason = outcome.reason
                val state = workSpecDao.getState(workSpecId)
                // Work that was stopped but is not finished returns to ENQUEUED with its stop
                // reason, and markScheduled is called with -1L. A null or finished state is only
                // logged.
                if (state != null && !state.isFinished()) {
                    WorkLogger.get().debug(WorkerLogTag.TAG,
                        "Status for " + workSpecId + " is " + state
                            + "; not doing any work and rescheduling for later execution")
                    workSpecDao.setState(WorkInfoState.ENQUEUED, workSpecId)
                    workSpecDao.setStopReason(workSpecId, stopReason)
                    workSpecDao.markScheduled(workSpecId, -1L)
                } else {
                    WorkLogger.get().debug(WorkerLogTag.TAG, "Status for " + workSpecId + " is " + state + " ; not doing any work")
                    rescheduled = false
                }
                result = rescheduled
            }
            result
        }
        11 -> {
            val configSync = b as ConfigSync
            val settings = c as FetchSettings
            val metadataStore = configSync.metadataStore
            // Both values go through one editor under the store's lock, and commit() writes them
            // before returning.
            synchronized(metadataStore.lock) {
                metadataStore.preferences.edit().putLong("fetch_timeout_in_seconds", settings.fetchTimeoutInSeconds)
                    .putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchIntervalInSeconds).commit()
            }
            null
        }
        12 -> {
            val overlay = b as ConfigOverlay
            val snapshot = c as ConfigSnapshot
            val fileStore = overlay.fileStore
            // Holding the file store's monitor keeps two calls of this branch on the same store
            // from writing at the same time.
            synchronized(fileStore) {
                val stream: FileOutputStream = fileStore.context.openFileOutput(fileStore.fileName, 0)
                try {
                    // The container JSON is turned into a string and written as UTF-8 bytes in a
                    // single write, and the finally block closes the stream even if the write
                    // throws.
                    stream.write(snapshot.containerJson.toString().toByteArray(Charsets.UTF_8))
                } finally {
                    stream.close()
                }
            }
            null
        }
        else -> e3_2.a(b as HttpClient, c as HttpRequest)
    }
}
