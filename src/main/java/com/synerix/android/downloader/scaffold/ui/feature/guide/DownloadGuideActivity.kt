package com.synerix.android.downloader.scaffold.ui.feature.guide

import actions.ActivityCallback
import app.ads10.AdManager
import android.view.KeyEvent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.synerix.android.downloader.scaffold.ui.base.ThemedBaseActivity
import guidescreen.GuideScreen
import app.action2.DownloadGuideLambda as GuideAction
import guideui.GuideEventHandler
import app.action2.StateHolderViewModel
import launcher.createMainIntent

class DownloadGuideActivity : ThemedBaseActivity() {
    // Where the guide was opened from, e.g. "splash"
    private val entrySource by lazy(GuideAction(this, 0))
    private val viewModel: StateHolderViewModel by viewModels()

    @Composable
    override fun RenderContent(modifier: Modifier) {
        defaultInsetsEnabled = false
        val guideViewModel = viewModel
        val fromSplash = entrySource == "splash"
        val onGuideEvent = remember(this) { GuideEventHandler(this, 0) }
        val onAction = remember(this) { ActivityCallback(this, 4) }
        val onClose = remember(this) { GuideAction(this, 1) }
        GuideScreen(modifier, guideViewModel, fromSplash, onGuideEvent, onAction, onClose)
    }

    override fun finish() {
        // When opened from the splash screen, continue to the main screen instead of leaving the app
        if (intent?.getStringExtra("from") == "splash") {
            // Extras and data of the launch intent are copied onto the main-screen intent, so the
            // main screen gets the same input the guide was started with.
            val mainIntent = createMainIntent(this, null)
            val extras = intent.extras
            if (extras != null) {
                mainIntent.putExtras(extras)
            }
            val data = intent.data
            if (data != null) {
                mainIntent.data = data
            }
            startActivity(mainIntent)
            // This runs only on the splash path, after the main screen has been started.
            AdManager.onGuideClosed(this)
        }
        // This is always called, so the guide closes on both paths.
        super.finish()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is blocked while the guide is shown from the splash screen
        if (keyCode == KeyEvent.KEYCODE_BACK && entrySource == "splash") {
            // Returning true consumes the key, so the default back handling never closes the
            // guide.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object {
        /** Read by DownloadGuideLambda's cases, which use no value of it. */
        const val ZERO_CODE = 0
    }
}
