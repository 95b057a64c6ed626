/*
 * Stores a type code and up to three captured values, and run() switches on that code, casts the
 * values back to concrete types and passes them to one static helper or instance method. The
 * constructors differ in argument order, and two of them fix the code themselves (24 and 6). Most
 * branches just forward the values. Codes 5 and 6 complete a ResultCompleter unless a shared
 * AtomicBoolean is already set. Code 7 retires a finished worker, code 28 starts font metadata
 * loading, and any unlisted code cancels all work registered under a name.
 */
package com.brilano.sdk.core.common.task

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.database.Cursor
import android.os.Handler
import android.view.ViewGroup
import android.webkit.WebView
import androidx.room.RoomDatabase
import androidx.room.z0_2
import androidx.work.impl.WorkDatabase
import app.billing.BillingManager
import blocks.UnitBlock
import com.google.android.gms.common.util.BiConsumer
import com.google.firebase.perf.session.SessionManager
import com.google.firebase.perf.v1.GaugeMetric
import com.google.firebase.perf.v1.NetworkRequestMetric
import com.google.firebase.perf.v1.PerfMetric
import com.google.firebase.perf.v1.TraceMetric
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.commons.core.configs.AdConfig
import com.inmobi.media.B6
import com.inmobi.media.C2
import com.inmobi.media.H0
import com.inmobi.media.Ja
import com.inmobi.media.N8
import com.inmobi.media.Of
import com.inmobi.media.Pa
import com.inmobi.media.T8
import com.inmobi.media.U0
import com.inmobi.media.Ub
import com.inmobi.media.Ve
import com.inmobi.media.Ye
import com.inmobi.media.ag_2
import com.inmobi.media.g7_2
import com.inmobi.media.n2_2
import com.inmobi.media.oe_2
import com.inmobi.media.s6_2
import com.inmobi.media.se_2
import com.inmobi.media.t2_2
import com.inmobi.media.yc_2
import com.inmobi.unifiedId.InMobiUnifiedIdInterface
import com.vungle.ads.AnalyticsClient
import com.vungle.ads.internal.downloader.AssetDownloadListener
import com.vungle.ads.internal.downloader.AssetDownloader
import com.vungle.ads.internal.downloader.DownloadRequest
import com.vungle.ads.internal.load.DefaultAdLoader
import com.vungle.ads.internal.load.`DefaultAdLoader$fetchAdMetadata$1`
import com.vungle.ads.internal.model.Placement
import com.vungle.ads.internal.network.Response
import com.vungle.ads.internal.protos.Sdk
import com.vungle.ads.internal.ui.VungleWebClient
import com.vungle.ads.internal.util.LogEntry
import emoji.FontMetadataLoader
import emoji.LoaderCallbackBridge
import emojiload.EmojiInitializer
import extras.WorkerExtras
import functions.Callback
import functions.Invokable
import futures.FutureHolder
import futures.ResultCompleter
import launch.LaunchOptions
import org.json.JSONObject
import perfmodel.ProcessState
import perfsession.SessionInfo
import perftransport.PerfTransport
import support.LoadCallback
import support.SupportUtils
import values.ValueEntry
import workcancel.CancelHelper
import workcore.WorkLogger
import workids.toGenerationalId
import app.download.ui2.MultiRoleHolder
import workruntime.StartToken
import app.scheduling.WorkManagerHolder
import app.scheduling.WorkProcessor
import workruntime.WorkerHandle
import java.util.ArrayList
import java.util.concurrent.ExecutionException
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.atomic.AtomicBoolean

// Runs one of several deferred callbacks, chosen by type, with the captured values
internal class DispatchRunnable : Runnable {
    /**
     * Selects the branch in run(); if the stored values do not match the types that branch casts
     * to, run() throws ClassCastException.
     */
    private val type: Int
    private val receiver: Any?
    private val first: Any?
    private val second: Any?

    constructor(type: Int, receiver: Any?, second: Any?, first: String?) {
        this.type = type
        this.receiver = receiver
        this.first = first
        this.second = second
    }

    /**
     * Same fields as the first constructor, but first may be any object and the code comes last.
     */
    constructor(receiver: Any?, second: Any?, first: Any?, type: Int) {
        this.type = type
        this.receiver = receiver
        this.second = second
        this.first = first
    }

    /**
     * Fixes the code to 24, whose branch passes the string first, then the map, then the se_2
     * value.
     */
    constructor(first: String?, receiver: Map<*, *>?, second: se_2?) {
        this.type = 24
        this.first = first
        this.receiver = receiver
        this.second = second
    }

    /**
     * Fixes the code to 6, whose branch completes the completer with the invokable's result.
     */
    constructor(receiver: AtomicBoolean?, second: ResultCompleter?, first: Invokable?) {
        this.type = 6
        this.receiver = receiver
        this.second = second
        this.first = first
    }

    override fun run() {
        when (type) {
            0 -> PreferenceStore.notifyListener(
                receiver as PreferenceStore,
                second as SharedPreferences.OnSharedPreferenceChangeListener,
                first as String
            )
            1 -> AnalyticsClient.d(
                receiver as Sdk.SDKError.Reason,
                first as String,
                second as LogEntry
            )
            2 -> AssetDownloader.a(
                receiver as DownloadRequest,
                second as AssetDownloader,
                first as AssetDownloadListener
            )
            3 -> `DefaultAdLoader$fetchAdMetadata$1`.b(
                receiver as DefaultAdLoader,
                second as Placement,
                first as Response<*>
            )
            4 -> VungleWebClient.b(receiver as VungleWebClient, second as WebView, first as String)
            // Same flow as code 6, but the block's result is not used and the completer gets null.
            5 -> {
                val complete = receiver as AtomicBoolean
                val callback = second as ResultCompleter
                val block = first as UnitBlock
                // If the flag is already true, the block is not run and the completer is neither
                // completed nor failed.
                if (!complete.get()) {
                    try {
                        block.invoke()
                        callback.complete(null)
                    } catch (t: Throwable) {
                        // Catches failures from both the block and complete(null), so a throwing
                        // completion is reported through fail.
                        callback.fail(t)
                    }
                }
            }
            6 -> {
                val complete = receiver as AtomicBoolean
                val callback = second as ResultCompleter
                val task = first as Invokable
                if (!complete.get()) {
                    try {
                        // An exception from invoke() or from complete() goes to fail, so the
                        // completer always gets an outcome once the flag check passes.
                        callback.complete(task.invoke())
                    } catch (t: Throwable) {
                        callback.fail(t)
                    }
                }
            }
            7 -> {
                val processor = receiver as WorkProcessor
                val callback = second as FutureHolder
                val workSpec = first as WorkerHandle

                // An interrupted or failed future counts as needing a reschedule; only a normal
                // Boolean result can report false.
                var rescheduleNeeded = false
                try {
                    rescheduleNeeded = callback.future.get() as Boolean
                } catch (e: InterruptedException) {
                    rescheduleNeeded = true
                } catch (e: ExecutionException) {
                    rescheduleNeeded = true
                }
                // Removing the worker and notifying listeners both happen under the processor's
                // lock, so other code that holds that lock sees both changes or neither.
                synchronized(processor.lock) {
                    val generationalId = workSpec.spec.toGenerationalId()
                    val workSpecId = generationalId.workSpecId
                    // Reference equality means only this exact handle is removed; a different
                    // handle now registered under the same id stays.
                    if (processor.getWorker(workSpecId) === workSpec) {
                        processor.removeWorker(workSpecId)
                    }

                    WorkLogger.get().debug(
                        WorkProcessor.TAG,
                        "${WorkProcessor::class.java.simpleName} $workSpecId executed; reschedule = $rescheduleNeeded"
                    )
                    // Listeners are notified even when the identity check did not remove anything.
                    for (executionListener in processor.listeners) {
                        executionListener.onExecuted(generationalId, rescheduleNeeded)
                    }
                }
            }
            8 -> ((receiver as MultiRoleHolder).delegate as WorkProcessor)
                .startWork(second as StartToken, first as WorkerExtras)
            9 -> SessionManager.b(receiver as SessionManager, second as Context, first as SessionInfo)
            // Codes 10, 11 and 12 differ only in the builder setter (b, d or c) that places the
            // gauge, trace or network metric into the PerfMetric.
            10 -> (receiver as PerfTransport)
                .dispatch(PerfMetric.newBuilder().b(second as GaugeMetric), first as ProcessState)
            11 -> (receiver as PerfTransport)
                .dispatch(PerfMetric.newBuilder().d(second as TraceMetric), first as ProcessState)
            12 -> (receiver as PerfTransport)
                .dispatch(PerfMetric.newBuilder().c(second as NetworkRequestMetric), first as ProcessState)
            13 -> (receiver as BillingManager).getUiHelper().launch(
                second as Activity,
                first as LaunchOptions
            )
            // The key is read from first and the value from second, the reverse of their order in
            // the constructor.
            14 -> (receiver as BiConsumer<String, ValueEntry>).accept(
                first as String,
                second as ValueEntry
            )
            15 -> B6.a(receiver as yc_2, second as B6, first as String)
            16 -> C2.a(receiver as C2, second as ViewGroup, first as ag_2)
            17 -> N8.a(receiver as N8, second as T8, first as ViewGroup)
            18 -> Of.a(receiver as AdConfig.WebAssetCacheConfig, second as Of, first as Context)
            19 -> Pa.a(receiver as Callback, second as Pa, first as Ja)
            20 -> U0.a(receiver as U0, second as Invokable, first as Callback)
            21 -> Ub.a(receiver as Ub, second as g7_2, first as JSONObject)
            22 -> Ve.a(receiver as U0, second as Ve, first as InMobiAdRequestStatus)
            // The third value is cast to Error, so only an Error instance, not any Throwable, is
            // accepted here.
            23 -> Ye.b(receiver as InMobiUnifiedIdInterface, second as JSONObject, first as Error)
            24 -> oe_2.c(first as String, receiver as Map<*, *>, second as se_2)
            25 -> s6_2.a(receiver as s6_2, second as yc_2, first as Context)
            26 -> s6_2.a(receiver as s6_2, second as H0, first as Context)
            27 -> t2_2.a(receiver as n2_2, second as t2_2, first as Handler)
            28 -> {
                val initializer = receiver as EmojiInitializer
                val loaderCallback = second as LoadCallback
                val executor = first as ThreadPoolExecutor

                try {
                    // A null font config becomes a RuntimeException, which the catch below reports
                    // through onFailed.
                    val config = SupportUtils.defaultFontConfig(initializer.context)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val metadataRepoLoader = config.metadataLoader as FontMetadataLoader

                    // The executor is set under the loader's own lock, so the loader's other code
                    // that takes that lock sees it.
                    synchronized(metadataRepoLoader.lock) {
                        metadataRepoLoader.executor = executor
                    }
                    // The bridge receives both the callback and the executor, so on success the
                    // executor is left running for the load.
                    config.metadataLoader.load(LoaderCallbackBridge(loaderCallback, executor))
                } catch (t: Throwable) {
                    loaderCallback.onFailed(t)
                    // On any failure the executor is shut down after the callback is told, so it
                    // accepts no further tasks.
                    executor.shutdown()
                }
            }
            else -> {
                // Every code not listed above lands here, for example 29: the receiver is a
                // WorkDatabase, first is a work name and second is a WorkManagerHolder.
                val query = receiver as WorkDatabase
                val dao = query.g()
                // The statement has one bind argument; the query picks ids of work specs linked to
                // the name whose state is outside the listed set.
                val statement = z0_2.a(
                    1,
                    "SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM workname WHERE name=?)"
                )
                statement.q(1, first as String)
                val database: RoomDatabase = dao.database
                // Room throws here if the current thread is inside a suspending transaction.
                database.assertNotSuspendingTransaction()
                val cursor: Cursor = SupportUtils.runQuery(database, statement, false)
                // The finally block closes the cursor and releases the statement even if reading
                // throws, and all ids are read before any cancellation starts.
                val workSpecIds = try {
                    val list = ArrayList<String>(cursor.count)
                    while (cursor.moveToNext()) {
                        list.add(cursor.getString(0))
                    }
                    list
                } finally {
                    cursor.close()
                    statement.release()
                }
                // Each id is cancelled on its own; if no rows matched, nothing is cancelled.
                workSpecIds.forEach { workSpecId ->
                    val houstonEvent = second as WorkManagerHolder
                    CancelHelper.cancel(houstonEvent, workSpecId)
                }
            }
        }
    }
}
