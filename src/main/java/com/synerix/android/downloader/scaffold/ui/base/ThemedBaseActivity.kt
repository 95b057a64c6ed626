package com.synerix.android.downloader.scaffold.ui.base

import app.analytics2.AnalyticsEvents
import app.config.AppRes
import app.services.AppServices
import app.ui.theme.ThemeShapes

/**
 * Fills in the base activity's three theme getters from AppServices and makes them final.
 * Subclasses then only provide RenderContent and any overrides of the open hooks.
 */
abstract class ThemedBaseActivity: BaseActivity() {
    final override fun getThemeShapes(): ThemeShapes {
        return AppServices.themeShapes()
    }
    
    final override fun getThemeConfig(): AnalyticsEvents {
        return AppServices.themeConfig()
    }
    
    final override fun getThemeColors(): AppRes {
        return AppServices.themeColors()
    }
}
