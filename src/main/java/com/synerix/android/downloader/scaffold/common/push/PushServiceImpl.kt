/*
 * Turns each received FCM message into a high-priority notification that opens MainActivity with
 * the message data as extras. onMessageReceived logs the receipt and an analytics event, builds
 * the intent and a PendingIntent keyed by the notification id, and registers the push channel. It
 * then builds the notification and posts it only if POST_NOTIFICATIONS is granted. onMessageSent
 * and onNewToken only write debug logs.
 */
package com.synerix.android.downloader.scaffold.common.push

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf

import com.synerix.android.downloader.scaffold.ui.feature.main.MainActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import app.util2.AppUtils

import app.analytics2.AnalyticsTracker

import logging.EventBus

import app.services.AppServices

import kotlin.random.Random

/**
 * FCM 消息推送服务
 */
class PushServiceImpl : FirebaseMessagingService() {

    /**
     * Only writes a debug log tagged with the AppUtils class name.
     */
    override fun onMessageSent(messageId: String) {
        val logger = EventBus.logger
        logger.tag(AppUtils::class.java.simpleName)
        logger.d { "--fcm-- onMessageSent id=$messageId" }
    }

    override fun onMessageReceived(msg: RemoteMessage) {
        val logger = EventBus.logger
        logger.tag(AppUtils::class.java.simpleName)
        logger.d { "--fcm-- onMessageReceived info=$msg" }
        // Logged before the permission check, so the receive event is counted even when no
        // notification is shown; a missing action key gives a null type.
        AnalyticsTracker.logEvent(
            "fcm_receive_msg",
            bundleOf("type" to msg.data["action"])
        )
        AppServices.windowControlManager
        // Every push targets the same intent. The PendingIntent request code is the notification
        // id, so each notification keeps the extras of its own message.
        val i = Intent(this, MainActivity::class.java)
        // Copies every data entry into the extras unchanged, so MainActivity reads back each value
        // exactly as sent.
        i.putExtras(
            bundleOf(
                *msg.data.keys
                    .map { Pair(it, msg.data[it]) }
                    .toTypedArray()
            ).apply {
                AppServices.trackerManager
                putInt("fcm_key", 539035697)
            }
        )
        val id: String? = msg.notification?.tag
        // 通知 id 默认随机，消息中带有 id 时使用该值
        var notificationId = Random.nextInt(1000, 10000)
        // The notification tag supplies the id: tag "42" gives id 42, while a null, empty or
        // non-numeric tag such as "abc" keeps the random value in 1000..9999.
        if (!id.isNullOrEmpty()) {
            // Two messages with the same numeric tag share an id, so the later one replaces the
            // earlier notification and, through FLAG_UPDATE_CURRENT, the extras of its
            // PendingIntent.
            notificationId = id.toIntOrNull() ?: notificationId
        }
        val title = msg.notification?.title ?: ""
        val content: String = msg.notification?.body ?: ""
        val from: String = msg.from ?: ""

        //通知栏图标
        val smallIconResId = AppServices.getSettingsManager().drawables

        //通知栏大图标
        val largeIconResId = AppServices.getSettingsManager().drawables

        //点击事件
        val pendingIntent: PendingIntent = PendingIntent.getActivity(
            this, notificationId, i, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val notificationManagerCompat = NotificationManagerCompat.from(applicationContext)

        //android 8.0+ 需要 NotificationChannel
        val notificationChannel = NotificationChannel(
            "downloader.channel.push",
            "downloader.channel.push",
            NotificationManager.IMPORTANCE_HIGH
        )
        // The channel is re-registered on every receipt, so its description follows the sender of
        // the latest message.
        notificationChannel.description = from
        notificationChannel.enableVibration(false)
        notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        //Notification.VISIBILITY_PUBLIC: 任意情况下都显示通知
        //Notification.VISIBILITY_PRIVATE: 不在锁屏界面显示通知; Notification.VISIBILITY_SECRET: 不在锁屏界面和锁屏界面的通知中心显示此通知
        //注册通道，注册后除非卸载再安装否则不改变
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Registering an existing channel id again is allowed; Android then updates only its name
        // and description, not its importance or vibration.
        notificationManager.createNotificationChannel(notificationChannel)

        val builder = NotificationCompat.Builder(applicationContext, "downloader.channel.push")
        builder.setContentTitle(title)
        builder.setContentText(content)
        //设置小图标
        builder.setSmallIcon(smallIconResId.pushSmallIconResId)

        //设置大图标
        val bmpLogo = BitmapFactory.decodeResource(resources, largeIconResId.pushLargeIconResId)
        // decodeResource returns null when the resource cannot be decoded as a bitmap, and the
        // notification then has no large icon.
        builder.setLargeIcon(bmpLogo)

        //点击跳转的Intent
        builder.setContentIntent(pendingIntent)
        builder.setColor(-1163671)
        builder.setCategory(NotificationCompat.CATEGORY_SOCIAL)
        /**
         * 设置为高优先级
         */
        builder.setPriority(NotificationCompat.PRIORITY_HIGH)

        /**
         * 设置为私密可见性，即锁屏时只显示通知的存在，但不显示具体内容。
         */
        builder.setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
        //设置自动消失
        builder.setAutoCancel(true)

        //通知默认的声音、震动、呼吸灯
        builder.setDefaults(Notification.DEFAULT_ALL)

        val notification = builder.build()
        // The notification is already built here; without the permission the method returns
        // quietly and nothing is posted.
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        notificationManagerCompat.notify(notificationId, notification)
    }

    /**
     * The new token is only logged.
     */
    override fun onNewToken(token: String) {
        val logger = EventBus.logger
        logger.tag(AppUtils::class.java.simpleName)
        logger.d { "--fcm-- new token=$token" }
    }

    companion object {
        const val defaultId = 0
    }
}
