/*
 * Builds the theme state that AbstractThemeActivity collects, by joining the theme-type and
 * colour-scheme flows from the service locator into one StateFlow of type and scheme.
 */
package com.android.now.uicomponent.base

import androidx.lifecycle.lifecycleScope
import com.android.now.uicomponent.theme.AbstractThemeActivity
import com.android.now.uicomponent.theme.ColorSchemeEntity
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import app.core5.ServiceLocator

open class BaseActivity : AbstractThemeActivity() {
    final override fun provideThemeLocals(): StateFlow<Pair<Int, ColorSchemeEntity>> {
        // The application context is set before getServices() is called, so it is already in place
        // when the services are fetched.
        ServiceLocator.appContext = applicationContext
        val services = ServiceLocator.getServices()
        val scope = lifecycleScope
        val themeTypeFlow = services.themeTypeFlow()
        val colorSchemeFlow = services.colorSchemeFlow()
        // combine receives the colour flow first, so the lambda swaps the values to put the Int
        // type first, matching the initial pair built from both flows' current values.
        return combine(colorSchemeFlow, themeTypeFlow) { colorSchemeEntity, themeType ->
            themeType to colorSchemeEntity
        }.stateIn(
            scope,
            SharingStarted.WhileSubscribed(),
            Pair(themeTypeFlow.value, colorSchemeFlow.value),
        )
    }
}
