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

    private fun message(tag: String = "4321", url: String = "https://www.pinterest.com/pin/1/") = RemoteMessage(Bundle().apply {
        putString("from", "sender-1")
        putString("gcm.n.e", "1")
        putString("gcm.n.title", "New pins")
        putString("gcm.n.body", "Tap to see them")
        putString("gcm.n.tag", tag)
        putString("action", "open_url")
        putString("url", url)
    })

    /** A push message shows its notification; the tap opens MainActivity with the data. */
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

    /** A message whose tag is not a number still shows its notification. */
    @Test
    fun aTagThatIsNotANumberStillShowsTheNotification() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        Robolectric.buildService(PushServiceImpl::class.java).create().get().onMessageReceived(message(tag = "promo"))
        assertEquals("New pins", shadowOf(shadowOf(notifications).allNotifications.single()).contentTitle)
    }

    /** Two messages shown at once: each notification's tap opens its own message's link. */
    @Test
    fun eachNotificationOpensItsOwnMessage() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val service = Robolectric.buildService(PushServiceImpl::class.java).create().get()
        service.onMessageReceived(message(tag = "1001", url = "https://www.pinterest.com/pin/1/"))
        service.onMessageReceived(message(tag = "1002", url = "https://www.pinterest.com/pin/2/"))
        fun link(id: Int) = shadowOf(shadowOf(notifications).getNotification(id).contentIntent).savedIntent.getStringExtra("url")
        assertEquals("https://www.pinterest.com/pin/1/", link(1001))
        assertEquals("https://www.pinterest.com/pin/2/", link(1002))
    }

    /** Without the notification permission the message shows nothing. */
    @Test
    fun noPermissionNoNotification() {
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        Robolectric.buildService(PushServiceImpl::class.java).create().get().onMessageReceived(message())
        assertTrue(shadowOf(notifications).allNotifications.isEmpty())
    }
}
