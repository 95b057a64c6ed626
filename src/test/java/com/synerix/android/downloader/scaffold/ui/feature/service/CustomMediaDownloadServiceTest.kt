package com.synerix.android.downloader.scaffold.ui.feature.service

import com.synerix.android.downloader.scaffold.common.data.database.PostDownloadDatabase
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.webkit.MimeTypeMap
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.test.core.app.ApplicationProvider
import app.parser.pinterest.PinterestParseTest
import app.services.AppServices
import app.start.await
import com.synerix.android.appcontext.AppContextHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ServiceController
import org.robolectric.Shadows.shadowOf
import pin.pinterest.video.downloader.forpinterest.pinsaver.R

/** The download service: a download started by the app brings it to the foreground. */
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

    /** Starts the download of [link] as the app does; the system creates and starts the service the app asks for. */
    private fun downloadAndStartTheService(link: String): ServiceController<CustomMediaDownloadService> {
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg")
        // The app is in the foreground, so the service may go foreground.
        (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).handleLifecycleEvent(Lifecycle.Event.ON_START)
        AppServices.getSyncManager().startParse(link, replace = false, force = true, delayMillis = 0)

        // The app asks for the service; the system creates and starts it.
        await("the service started") { shadowOf(app).peekNextStartedService() != null }
        val intent = shadowOf(app).nextStartedService
        return Robolectric.buildService(CustomMediaDownloadService::class.java, intent).create().startCommand(0, 1)
    }

    /** The title of the download notification (id 1) as shown, or null while none is posted. */
    private fun notificationTitle(): String? {
        val notifications = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val shown = shadowOf(notifications).getNotification(1)?.contentView?.apply(app, null) ?: return null
        return shown.findViewById<TextView>(R.id.title)!!.text.toString()
    }

    @Test
    fun aStartedDownloadShowsItsProgressNotificationInTheForeground() {
        val controller = downloadAndStartTheService("https://pin.it/Ab12")
        val service = controller.get()
        await("the service in the foreground") { shadowOf(service).lastForegroundNotification != null }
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

    /** A download that fails (the cat's file is not served) after a completed one gets its own notification, offering retry. */
    @Test
    fun aDownloadFailingAfterACompletedOneShowsItsFailedNotification() {
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("gif", "image/gif")
        val controller = downloadAndStartTheService("https://pin.it/Ab12")
        val complete = app.getString(R.string.app_name) + " · " + app.getString(R.string.download_complete)
        await("the completed notification") { notificationTitle() == complete }
        AppServices.getSyncManager().startParse("https://pin.it/Gf34", replace = false, force = true, delayMillis = 0)
        await("the failed notification") { notificationTitle() == app.getString(R.string.app_name) + " · " + app.getString(R.string.retry) }
        controller.destroy()
    }
}
