/*
 * Gives activities a shared setup in onCreate: it styles the system bars before super.onCreate,
 * locks the screen to portrait, and starts flow collectors tied to the STARTED and CREATED
 * lifecycle states. It then sets Compose content inside the app theme. Subclasses supply the theme
 * shapes, config and colours, plus RenderContent, which draws only after the activity has reached
 * RESUMED with isPortraitLocked true.
 */
package com.synerix.android.downloader.scaffold.ui.base

import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.analytics2.AnalyticsEvents
import app.config.AppRes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import androidx.compose.ui.Modifier
import app.theme.DarkThemeRepository
import app.ui.theme.ThemeShapes
import app.ui.theme.AppThemeContent
import app.theme.DownloaderColorScheme
import app.theme.EdgeInsets
import app.theme.ThemeViewModel
import app.download.ui3.UiHelpers
import app.ui2.BaseActivityFlowCollector
import app.ui2.LifecycleCreatedCollector

abstract class BaseActivity : AppCompatActivity() {
    
    protected val themeViewModel: ThemeViewModel by viewModels()
    
    /**
     * Read at each resume and copied into the flag that gates RenderContent; if it is false there,
     * the screen content is not drawn.
     */
    open var isPortraitLocked = true
    
    /**
     * Called once from onCreate, so it reads a snapshot of the shared theme value, not later
     * changes.
     */
    open fun getSystemUiStyle() = DarkThemeRepository.sharedValue.value.loadThemeType()
    
    open fun getEdgeInsets() = EdgeInsets()
    
    open fun getBackgroundColor(colorScheme: DownloaderColorScheme) =
        colorScheme.activityBg.value
    
    /**
     * These three getters are called inside the Compose content, so they may run again whenever it
     * recomposes.
     */
    abstract fun getThemeShapes(): ThemeShapes
    
    abstract fun getThemeConfig(): AnalyticsEvents
    
    abstract fun getThemeColors(): AppRes
    
    @Composable
    abstract fun RenderContent(modifier: Modifier)
    
    companion object {
        val initialFlags = 0
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so the bar style and insets are set before the base
        // activity's own setup.
        UiHelpers.applySystemBarStyle(this, getSystemUiStyle(), getEdgeInsets())
        super.onCreate(savedInstanceState)
        // Always portrait, whatever isPortraitLocked holds; that flag only gates drawing.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // Starts false, so nothing is drawn until the RESUMED block sets it; it is not reset when
        // the activity pauses.
        val portrait = MutableStateFlow(false)
        lifecycleScope.launch {
            // repeatOnLifecycle cancels this collection when the activity drops below STARTED and
            // restarts it on the next start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                BaseActivityFlowCollector(this@BaseActivity).collect()
            }
        }
        lifecycleScope.launch(Dispatchers.Main) {
            // CREATED keeps this collector running on the main dispatcher until the activity is
            // destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                LifecycleCreatedCollector(this@BaseActivity).collect()
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                portrait.value = isPortraitLocked
            }
        }
        setContent {
            val ready by portrait.collectAsState()
            // The screen draws inside the app theme, which hands on its colours, analytics and the
            // app's strings, drawables and build settings (ComposeActivityContent, kind 1).
            val darkTheme by themeViewModel.darkThemeFlow.collectAsState()
            AppThemeContent(darkTheme, getThemeConfig(), getThemeShapes(), getThemeColors()) {
                // Until the flag turns true, the theme wrapper composes with no screen content.
                if (ready) {
                    RenderContent(Modifier)
                }
            }
        }
    }
    
    /**
     * Exposed to Java as a plain field, with no getter or setter.
     */
    @JvmField
    var isVisible = true

    /** Set false by screens that lay out under the system bars themselves. */
    var defaultInsetsEnabled = true
    
}
