/*
 * Groups the application, HTTP client, VIP state and description suppliers, router, download
 * service, download list and event logger into one data class with no logic.
 */
package com.android.now.batch

import android.app.Application
import androidx.annotation.Keep
import com.synerix.android.downloader.downloading.IDownloaderService
import android.os.Bundle
import app.batch.BatchData
import kotlinx.coroutines.flow.StateFlow
import okhttp3.OkHttpClient
import app.result.ActionRoute

@Keep
data class BatchConfig(
    val app: Application,
    val isDebug: Boolean,
    val okHttpClient: OkHttpClient,
    val isVip: () -> StateFlow<Boolean>,
    val vipDescGet: () -> Any,
    val router: ActionRoute,
    val fromDemo: Boolean = false,
    val downloadService: IDownloaderService,
    val downloadList: StateFlow<List<BatchData>>,
    val logEvent: (String, Bundle) -> Unit
)
