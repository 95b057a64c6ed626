/*
 * Extends the media download service with an app-specific notification and a collector that runs
 * alongside the service. The notification factory is built from the app name string and two helper
 * objects. onCreate launches MediaDownloadCollector in serviceScope.
 */
package com.synerix.android.downloader.scaffold.ui.feature.service

import com.synerix.android.downloader.scaffold.common.downloader.service.MediaXDownloadService
import app.download5.MediaDownloadCollector
import kotlinx.coroutines.launch
import app.notification.NotificationViewBuilder
import app.services.AppServices
import app.hls.ProviderLambda
import app.mediaList.DispatchFunction

class CustomMediaDownloadService : MediaXDownloadService() {
    override fun createNotificationFactory(): NotificationViewBuilder {
        return NotificationViewBuilder(
            getString(AppServices.getSettingsManager().strings.appName),
            DispatchFunction(this, 4),
            ProviderLambda(this, 11)
        )
    }

    override fun onCreate() {
        super.onCreate()
        // When serviceScope is null, no collector starts; any throwable that ends the job, a
        // cancellation included, is printed.
        serviceScope?.launch {
            MediaDownloadCollector(this@CustomMediaDownloadService).invoke()
        }?.invokeOnCompletion {
            it?.printStackTrace()
        }
    }

    // Stops the service once the foreground service time limit is reached
    override fun onTimeout(startId: Int, fgsType: Int) {
        super.onTimeout(startId, fgsType)
        stopSelf(startId)
    }
}
