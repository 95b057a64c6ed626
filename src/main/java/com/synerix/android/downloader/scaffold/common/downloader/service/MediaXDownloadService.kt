/*
 * Runs a download service, which cannot be bound, and keeps one notification for a download's
 * progress, deciding when to promote itself to the foreground. buildNotification turns a
 * PostDownloadResource into collapsed and expanded custom views on the builder from the subclass's
 * createNotificationFactory, and showNotification posts the result. The isForeground flag is
 * shared: showNotification sets it, and onStartCommand reads it to decide whether a stop request
 * with reason 100 stops the service. onCreate creates the notification channel and a fresh IO
 * coroutine scope, and onDestroy cancels that scope.
 */
package com.synerix.android.downloader.scaffold.common.downloader.service

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import android.view.View
import androidx.annotation.OptIn
import androidx.core.app.NotificationCompat
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.media3.common.util.NotificationUtil
import androidx.media3.common.util.UnstableApi
import androidx.media3.common.util.Util
import com.synerix.android.appcontext.AppContextHolder
import app.compose.DebugMessageSupplier
import download.DownloadState
import app.analytics2.AnalyticsTracker.logException
import app.ui.helpers2.PurchaseUiHelpers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import logging.EventBus
import app.notification.NotificationViewBuilder
import pin.pinterest.video.downloader.forpinterest.pinsaver.R
import app.download.service.ServiceLogLambda
import app.download.service.ServiceStopLogLambda
import app.author.PostDownloadResource

@OptIn(UnstableApi::class)
abstract class MediaXDownloadService : Service() {

    /**
     * Called once, through builderLazy, on the first buildNotification.
     */
    abstract fun createNotificationFactory(): NotificationViewBuilder

    companion object {

        const val DEFAULT_FLAGS = 0
    }

    val channelId = "download_channel"

    /**
     * Every post uses this one id, so each update replaces the previous notification instead of
     * adding another.
     */
    val notificationId: Int = 1

    /**
     * Deferring the subclass call until the first notification keeps it out of construction, and
     * later notifications reuse the same builder and views.
     */
    val builderLazy = lazy {
        createNotificationFactory()
    }

    /**
     * Null until onCreate, and again after onDestroy.
     */
    var serviceScope: CoroutineScope? = null

    // Service declares a final setForeground(boolean); the setter takes another JVM name.
    @set:JvmName("setForegroundShown")
    var isForeground = false

    /**
     * The title gets a suffix by state: a failed state always gets the retry string, even when
     * every item has finished. Otherwise the suffix is the downloading string until all items
     * finish, then the completion string.
     */
    fun buildNotification(taskData: PostDownloadResource): Notification {
        val builder = builderLazy.value
        val context = AppContextHolder.appContext
        val density = context.resources.displayMetrics.density
        val stateInfo = taskData.tasksState
        var contentText = builder.title
        val isContainError = stateInfo.stateType == DownloadState.Failed
        if (isContainError) {
            contentText += " · " + context.getString(R.string.retry)
        } else if (!taskData.isAllFinished) {
            contentText += " · " + context.getString(R.string.downloading)
        } else {
            contentText += " · " + context.getString(R.string.download_complete)
        }
        // Only a running download without failure counts as ongoing; that alone shows the progress
        // bar.
        val ongoing = !taskData.isAllFinished && !isContainError
        val isNeedMinSdk31Layout = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
        // Below API 31 the layout is built as quiet and the collapsed title row is shown, while on
        // 31 and up the title row is hidden.
        val quiet = !isNeedMinSdk31Layout

        // Create notification on collapsed state
        val collapsedView = builder.infoLazy.value.acquire()

        // Create notification on expanded state
        val mutableView = builder.iconLazy.value.acquire()

        // Converts dp to pixels and truncates; at density 2.75, 33 dp gives 90.75 and then 90
        // pixels, while the 4 dp radius stays a float of 11.0.
        val dp33 = (33 * density).toInt()
        val dp4 = 4 * density
        // A failure while filling the views is logged and the notification is still built with
        // whatever was set.
        kotlin.runCatching {
            collapsedView.setProgressBar(
                R.id.progress, 100, stateInfo.progressPercent, false
            )
            PurchaseUiHelpers.loadRoundedImage(
                collapsedView,
                width = dp33, height = dp33, radius = dp4,
                taskData.firstItem?.postVariant?.thumbnailUrl
            )
            collapsedView.setTextViewText(R.id.title, contentText)
            collapsedView.setViewVisibility(
                R.id.titleRow,
                if (isNeedMinSdk31Layout) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            )
            collapsedView.setImageViewResource(
                R.id.icon, R.drawable.download_notification_icon
            )
            collapsedView.setViewVisibility(
                R.id.progress, if (ongoing) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            )
            NotificationViewBuilder.updateViews(
                mutableView, density, taskData, contentText, ongoing, quiet
            )
        }.onFailure { throwable ->
            logException(throwable)
        }
        builder.builder.setSmallIcon(R.drawable.download_notification_icon)
        builder.builder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
        builder.builder.setContent(collapsedView)
        builder.builder.setCustomContentView(collapsedView)
        builder.builder.setCustomBigContentView(mutableView)
        // The subclass's post lambda must return a PendingIntent, or this cast throws and
        // showNotification logs and drops the update.
        builder.builder.setContentIntent(builder.post.invoke(taskData) as PendingIntent)
        // A null result leaves the notification without a delete intent.
        val deleteIntent = builder.style.invoke() as PendingIntent?
        if (deleteIntent != null) {
            builder.builder.setDeleteIntent(deleteIntent)
        }
        if (Build.VERSION.SDK_INT >= 31) {
            // On API 31 and up this asks the system to show the foreground notification at once
            // instead of delaying it.
            builder.builder.setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE)
        }
        builder.builder.setPriority(NotificationCompat.PRIORITY_MAX)
        val notification = builder.builder.build()
        return notification
    }

    fun showNotification(taskData: PostDownloadResource) {
        // A build failure is logged and nothing is posted.
        val notify = runCatching { buildNotification(taskData) }
            .onFailure { throwable ->
                logException(throwable)
            }.getOrNull()
        if (notify != null) {
            if (!isForeground) {
                val appInForeground = com.bumptech.glide.c_2.isInForeground(ProcessLifecycleOwner.get())
                EventBus.logger.tag("downloader-service")
                EventBus.logger.debug(DebugMessageSupplier(appInForeground, 2))
                // Only while isInForeground reports true does the service start foreground with
                // this notification; otherwise it falls through to a plain notify.
                if (appInForeground) {
                    Util.setForegroundServiceNotification(
                        this,
                        notificationId,
                        notify,
                        if (Util.SDK_INT >= 29) ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC else 0,
                        "dataSync"
                    )
                    EventBus.logger.tag("downloader-service")
                    EventBus.logger.debug(ServiceLogLambda(this, 3))
                    isForeground = true
                    return
                }
            }
            // This branch also runs for every update once isForeground is true, replacing the
            // notification under the same id.
            runCatching {
                val service = getSystemService(Context.NOTIFICATION_SERVICE)
                val notificationManager = (service as NotificationManager)
                notificationManager.notify(notificationId, notify)
                // Set even though no foreground start happened here, so later calls skip the
                // foreground branch and onStartCommand no longer stops for reason 100.
                isForeground = true
            }.onFailure { throwable ->
                logException(throwable)
            }
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        // Any attempt to bind throws, so the service can only be started.
        throw UnsupportedOperationException()
    }

    override fun onCreate() {
        super.onCreate()
        // Cancels a scope left from an earlier onCreate, so only one scope is live.
        val scope = serviceScope
        if (scope != null) {
            scope.cancel()
        }
        serviceScope = CoroutineScope(Dispatchers.IO)
        EventBus.logger.tag("downloader-service")
        EventBus.logger.debug(ServiceLogLambda(this, 2))
        // The channel uses low importance, and it must exist before a notification is posted on
        // channelId on API 26 and up.
        NotificationUtil.createNotificationChannel(
            this, channelId, R.string.download, 0, NotificationUtil.IMPORTANCE_LOW
        )
        val isNeedActiveService = com.bumptech.glide.c_2.isInForeground(ProcessLifecycleOwner.get())
        EventBus.logger.tag("downloader-service")
        EventBus.logger.debug(DebugMessageSupplier(isNeedActiveService, 2))
    }

    override fun onDestroy() {
        EventBus.logger.tag("downloader-service")
        EventBus.logger.debug(ServiceLogLambda(this, 1))
        // Cancelling stops coroutines still running in the scope, and the null that follows marks
        // the service as having no scope.
        serviceScope?.let {
            it.cancel("Cancel on ${javaClass.simpleName} onDestroy")
        }
        serviceScope = null
        super.onDestroy()
    }

    override fun onStartCommand(
        intent: Intent?, flags: Int, startId: Int
    ): Int {
        // A missing intent or a missing extra both give reason 0, which never stops the service
        // here.
        var reason = 0
        if (intent != null) {
            reason = intent.getIntExtra("stop_reason", 0)
        }
        EventBus.logger.tag("downloader-service")
        EventBus.logger.debug(ServiceStopLogLambda(this, reason))
        // Stop right away only while no notification has been posted yet
        if (reason == 100 && !isForeground) {
            EventBus.logger.tag("downloader-service")
            EventBus.logger.warn(ServiceStopLogLambda(reason, this))
            stopSelf()
        }
        // Returns the result Service gives by default, for both stop and non-stop paths.
        return super.onStartCommand(intent, flags, startId)
    }
}
