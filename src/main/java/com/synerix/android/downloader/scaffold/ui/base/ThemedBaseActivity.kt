package com.synerix.android.downloader.scaffold.ui.base

import colors.ThemeColors
import config.ThemeConfig
import app.services.AppServices
import app.ui.theme.ThemeShapes

/**
 * Theme pieces always come from AppServices; these overrides are final, leaving subclasses only
 * RenderContent to supply.
 */
abstract class ThemedBaseActivity: BaseActivity() {
    final override fun getThemeShapes(): ThemeShapes {
        return AppServices.themeShapes()
    }
    
    final override fun getThemeConfig(): ThemeConfig {
        return AppServices.themeConfig()
    }
    
    final override fun getThemeColors(): ThemeColors {
        return AppServices.themeColors()
    }
}
