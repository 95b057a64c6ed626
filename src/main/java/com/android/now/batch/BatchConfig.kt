package com.android.now.batch

import android.app.Application
import androidx.annotation.Keep
import com.synerix.android.downloader.downloading.IDownloaderService
import okhttp3.OkHttpClient
import flow.TaskFlow
import app.result.ActionRoute

@Keep
data class BatchConfig(
    val app: Application,
    val isDebug: Boolean,
    val okHttpClient: OkHttpClient,
    val isVip: TaskFlow,
    val vipDescGet: () -> Any,
    val router: ActionRoute,
    val fromDemo: Boolean = false,
    val downloadService: IDownloaderService,
    val downloadList: TaskFlow,
    val logEvent: (String, Map<out String?, Any?>?) -> Unit
)
