package app.batch2

import android.app.Application
import android.os.Bundle
import com.android.now.batch.BatchConfig
import app.batch.BatchData
import app.result.ActionRoute
import flow.m
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.collections.emptyList

object BatchSupport {
    /**
     * Must be assigned before app, router or logEvent are read. Until then those getters throw.
     */
    lateinit var batchConfig: BatchConfig

    val app: Application get() = batchConfig.app
    @JvmStatic
    val router: ActionRoute get() = batchConfig.router
    val logEvent: Function2<String, Bundle, Unit> get() = batchConfig.logEvent

    val scope: MutableStateFlow<Any?> = m.c(emptyList<Nothing>())
    val pendingEvents: ArrayList<BatchData> = ArrayList()

    var initialized: Boolean = false

}
