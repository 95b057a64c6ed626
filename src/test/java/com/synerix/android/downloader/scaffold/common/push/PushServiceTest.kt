package com.synerix.android.downloader.scaffold.common.push

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.synerix.android.downloader.scaffold.ui.feature.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushServiceTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val notifications = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    private fun message() = RemoteMessage(Bundle().apply {
        putString("from", "sender-1")
        putString("gcm.n.e", "1")
        putString("gcm.n.title", "New pins")
        putString("gcm.n.body", "Tap to see them")
        putString("gcm.n.tag", "4321")
        putString("action", "open_url")
        putString("url", "https://www.pinterest.com/pin/1/")
    })

    /** B2: a push message shows its notification; the tap opens MainActivity with the data. */
    @Test
    fun messageBecomesANotificationThatOpensMain() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        Robolectric.buildService(PushServiceImpl::class.java).create().get().onMessageReceived(message())

        val shown = shadowOf(notifications).getNotification(4321)
        assertEquals("downloader.channel.push", shown.channelId)
        assertEquals("New pins", shadowOf(shown).contentTitle)
        val tap = shadowOf(shown.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component!!.className)
        assertEquals("open_url", tap.getStringExtra("action"))
        assertEquals("https://www.pinterest.com/pin/1/", tap.getStringExtra("url"))
        assertEquals(539035697, tap.getIntExtra("fcm_key", 0))
    }

    /** Without the notification permission the message shows nothing. */
    @Test
    fun noPermissionNoNotification() {
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        Robolectric.buildService(PushServiceImpl::class.java).create().get().onMessageReceived(message())
        assertTrue(shadowOf(notifications).allNotifications.isEmpty())
    }
}
