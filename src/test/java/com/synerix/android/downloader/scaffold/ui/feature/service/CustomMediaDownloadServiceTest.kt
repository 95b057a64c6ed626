package com.synerix.android.downloader.scaffold.ui.feature.service

import com.synerix.android.downloader.scaffold.common.data.database.PostDownloadDatabase
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import android.webkit.MimeTypeMap
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.test.core.app.ApplicationProvider
import app.parser.pinterest.PinterestParseTest
import app.services.AppServices
import com.synerix.android.appcontext.AppContextHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pin.pinterest.video.downloader.forpinterest.pinsaver.R

/** The download service (B1): a download started by the app brings it to the foreground. */
@RunWith(RobolectricTestRunner::class)
class CustomMediaDownloadServiceTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    init {
        // Starts the shared stand-in server and points the app's client at it.
        PinterestParseTest.PHOTO
        AppContextHolder.appContext = app
        // The database is one for the run: a pin an earlier test saved would not download again.
        Thread { PostDownloadDatabase.instance.clearAllTables() }.apply { start() }.join()
    }

    @Test
    fun aStartedDownloadShowsItsProgressNotificationInTheForeground() {
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg")
        // The app is in the foreground, so the service may go foreground.
        (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).handleLifecycleEvent(Lifecycle.Event.ON_START)
        AppServices.getSyncManager().startParse("https://pin.it/Ab12", replace = false, force = true, delayMillis = 0)

        // The app asks for the service; the system creates and starts it.
        val end = System.currentTimeMillis() + 20_000
        while (shadowOf(app).peekNextStartedService() == null) {
            assertTrue("service not started", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val intent = shadowOf(app).nextStartedService
        val controller = Robolectric.buildService(CustomMediaDownloadService::class.java, intent).create().startCommand(0, 1)
        val service = controller.get()

        while (shadowOf(service).lastForegroundNotification == null) {
            assertTrue("not in the foreground", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(1, shadowOf(service).lastForegroundNotificationId)
        assertEquals("download_channel", shadowOf(service).lastForegroundNotification.channelId)
        val notifications = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertNotNull(notifications.getNotificationChannel("download_channel"))
        // Its title leads with the app's name.
        val shown = shadowOf(service).lastForegroundNotification.contentView.apply(app, null)
        val title = shown.findViewById<TextView>(R.id.title)!!.text.toString()
        assertEquals(app.getString(R.string.app_name), title.substringBefore(" · "))
        controller.destroy()
    }
}
