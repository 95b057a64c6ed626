/*
 * Relays a share intent to the app's next screen and closes without any UI of its own. The
 * incoming action, MIME type and extras are copied onto an intent for MainActivity when
 * MainActivity.isActive is true, otherwise for SplashActivity, after an event is logged.
 */
package com.synerix.android.downloader.scaffold.ui.feature.landing

import app.analytics2.AnalyticsTracker
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.synerix.android.downloader.scaffold.ui.feature.main.MainActivity
import com.synerix.android.downloader.scaffold.ui.feature.splash.SplashActivity

class ShareLandingActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // If the superclass setup throws, the screen closes at once, so nothing is logged or
        // forwarded.
        try {
            super.onCreate(savedInstanceState)
        } catch (e: Exception) {
            e.printStackTrace()
            finish()
            return
        }

        AnalyticsTracker.logEvent("go_view_share", null)

        // Hands the shared content on to the next screen
        val forwardShare: (Intent) -> Unit = { target ->
            target.action = intent.action
            target.type = intent.type
            target.putExtras(intent)
        }

        if (MainActivity.isActive) {
            val i = Intent(this, MainActivity::class.java)
            forwardShare(i)
            startActivity(i)
        } else {
            val i = Intent(this, SplashActivity::class.java)
            forwardShare(i)
            startActivity(i)
        }

        finish()
    }
}
