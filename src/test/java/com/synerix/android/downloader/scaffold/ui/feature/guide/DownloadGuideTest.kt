package com.synerix.android.downloader.scaffold.ui.feature.guide

import android.content.Intent
import android.net.Uri
import android.view.KeyEvent
import androidx.test.core.app.ApplicationProvider
import androidx.lifecycle.ViewModelProvider
import app.action2.StateHolderViewModel
import app.start.clickText
import com.synerix.android.downloader.scaffold.ui.feature.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DownloadGuideTest {
    private fun open(from: String) = Robolectric.buildActivity(
        DownloadGuideActivity::class.java,
        Intent(ApplicationProvider.getApplicationContext(), DownloadGuideActivity::class.java)
            .putExtra("from", from).setData(Uri.parse("https://pin.it/abc")),
    ).setup().get()

    /** The guide steps through its five pages; Done on the last one closes it. */
    @Test
    fun guideStepsThroughItsPages() {
        val activity = open("home")
        repeat(4) { activity.clickText("Next") }
        assertEquals(4, ViewModelProvider(activity)[StateHolderViewModel::class.java].state.value)
        activity.clickText("Done")
        assertTrue(activity.isFinishing)
        // Opened from home, closing it goes back there: no main screen is started.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    /** From the splash, Back is held and the end of the guide goes on to the main screen with the launch data. */
    @Test
    fun fromSplashBackIsHeldAndDoneOpensMain() {
        val activity = open("splash")
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)))
        assertFalse(activity.isFinishing)
        repeat(4) { activity.clickText("Next") }
        activity.clickText("Done")
        val main = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertEquals("https://pin.it/abc", main.dataString)
        assertEquals("splash", main.getStringExtra("from"))
    }
}
