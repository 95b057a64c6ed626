package com.synerix.android.downloader.scaffold.ui.feature.privacy

import android.content.Intent
import app.start.clickText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PrivacyPageTest {

    /** Each legal row opens its page. */
    @Test
    fun linksOpenTheirPages() {
        val activity = Robolectric.buildActivity(PrivacyActivity::class.java).setup().get()
        for ((row, page) in listOf("Privacy Policy" to "privacy", "Terms of Use" to "terms", "End User License Agreement" to "eula")) {
            activity.clickText(row)
            val opened = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, opened.action)
            assertEquals("https://legal.example/$page", opened.dataString)
        }
    }
}
