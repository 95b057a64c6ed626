/*
 * Colours the system bars from a theme pair of a night-mode type and a colour scheme. onCreate
 * applies the flow's current pair synchronously, then collects the flow for the activity's
 * lifetime so later changes re-style the bars. Subclasses provide the flow and may remap each
 * pair.
 */
package com.android.now.uicomponent.theme

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

abstract class AbstractThemeActivity : AppCompatActivity() {
    companion object {
        const val FLAG_NONE = 0
    }

    val forcePortrait: Boolean = true

    val themeSchemeHolder: Lazy<StateFlow<Pair<Int, ColorSchemeEntity>>> = lazy {
        provideThemeLocals()
    }

    open fun applyThemeScheme(themeScheme: Pair<Int, ColorSchemeEntity>) {
        val (type, entity) = themeScheme
        val statusBarColor = entity.background
        val isDark = when (type) {
            // 0 follows the system night mode
            0 -> resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
            else -> type == AppCompatDelegate.MODE_NIGHT_YES
        }

        // In light mode, the light background colours both the status bar and the navigation bar.
        val barColor = if (isDark) entity.backgroundDark else statusBarColor
        if (isDark) {
            // In dark mode both bars use the scheme's backgroundDark colour.
            enableEdgeToEdge(SystemBarStyle.dark(barColor), SystemBarStyle.dark(barColor))
        } else {
            enableEdgeToEdge(SystemBarStyle.light(barColor, barColor), SystemBarStyle.light(barColor, barColor))
        }
        // Content then draws behind the system bars, under the colours set above.
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

    abstract fun provideThemeLocals(): StateFlow<Pair<Int, ColorSchemeEntity>>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Reading the lazy holder here calls provideThemeLocals. The bars are styled before
        // super.onCreate, and the StateFlow collection below re-emits this same pair once more.
        applyThemeScheme(themeScheme = themeSchemeHolder.value.value)
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            themeSchemeHolder.value.collect { applyThemeScheme(it) }
        }

        // forcePortrait is a constant true, so portrait is always requested.
        if (forcePortrait) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }
}
