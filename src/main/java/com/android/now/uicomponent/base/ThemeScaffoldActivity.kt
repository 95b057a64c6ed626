/*
 * Lays a Compose screen on top of the themed base activity. Each theme pair is mapped through a
 * ThemeOptionsSource before the base class applies it. Subclasses supply only ThemeContent and may
 * swap the source.
 */
package com.android.now.uicomponent.base

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.android.now.uicomponent.theme.ColorSchemeEntity
import app.theme2.ThemeOptionsSource
import app.core5.ServiceLocator

abstract class ThemeScaffoldActivity : BaseActivity() {
    companion object {
        const val DEFAULT_FLAGS: Int = 0
    }

    val themeProvider: Lazy<ThemeOptionsSource> = lazy { createThemeProvider() }

    /**
     * The provider is created lazily on the first call here. That first call comes from the base
     * onCreate, after provideThemeLocals has already set the locator's context.
     */
    final override fun applyThemeScheme(themeScheme: Pair<Int, ColorSchemeEntity>) {
        val type = themeProvider.value.mapThemeType(themeScheme.first)
        val entity = themeProvider.value.mapColorScheme(themeScheme.second)
        super.applyThemeScheme(Pair(type, entity))
    }

    /**
     * By default the services object acts as its own ThemeOptionsSource.
     */
    open fun createThemeProvider(): ThemeOptionsSource = ServiceLocator.getServices()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ThemeContent(Modifier)
        }
    }

    @Composable
    abstract fun ThemeContent(modifier: Modifier)
}
