package app.batch2

import android.app.Application
import android.os.Bundle
import com.android.now.batch.BatchConfig
import app.batch.BatchData
import app.result.ActionRoute
import flow.m
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlin.collections.emptyList

object BatchSupport {
    /**
     * Must be assigned before app, router or logEvent are read. Until then those getters throw.
     */
    lateinit var batchConfig: BatchConfig

    @JvmStatic
    val app: Application get() = batchConfig.app
    @JvmStatic
    val router: ActionRoute get() = batchConfig.router
    val logEvent: Function2<String, Bundle, Unit> get() = batchConfig.logEvent

    val scope: MutableStateFlow<Any?> = m.c(emptyList<Nothing>())
    val pendingEvents: ArrayList<BatchData> = ArrayList()

    var initialized: Boolean = false

    /** The saved batch items with their download status. */
    val batchList: StateFlow<List<BatchData>> get() = batchConfig.downloadList

    /** Events already logged since the batch page last resumed. */
    val recordedEvents = HashSet<String>()

    /** Logs an event once until recordedEvents is cleared. */
    fun eventTracker(name: String, params: Bundle?) {
        if (recordedEvents.add(name)) logEvent(name, params ?: Bundle())
    }

}
