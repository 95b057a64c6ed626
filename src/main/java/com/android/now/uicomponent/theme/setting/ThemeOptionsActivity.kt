/*
 * Shows the theme settings screen. The colour selection comes from the view model's state, and the
 * theme type is read from the services flow. Taps are saved through the view model, and the theme
 * pairs are mapped by a ThemeOptionsDelegate.
 */
package com.android.now.uicomponent.theme.setting

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.android.now.uicomponent.base.ThemeScaffoldActivity
import app.theme2.ThemeOptionsDelegate
import app.theme2.ThemeOptionsSource
import app.core5.ServiceLocator
import app.core5.ServiceViewModel
import app.core5.ThemePresets
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import themeui.ThemeSettingsScreen

class ThemeOptionsActivity : ThemeScaffoldActivity() {

    private val viewModel: ServiceViewModel by viewModels()

    @Composable
    override fun ThemeContent(modifier: Modifier) {
        val colorSchemeEntity by viewModel.state.collectAsStateWithLifecycle()
        val currentThemeType by ServiceLocator.getServices().themeTypeFlow().collectAsStateWithLifecycle()
        // Presets are matched by equality of their entity. When no preset matches, the first
        // preset is shown as selected.
        val selectedTheme =
            ThemePresets.options.find { it.entity == colorSchemeEntity } ?: ThemePresets.options[0]

        // Back finishes the activity, and picking an item or a theme type hands the value to the
        // view model's save methods.
        ThemeSettingsScreen(
            modifier = modifier,
            onBackOverrideValue = ::finish,
            onItemClicked = viewModel::saveColorSchemeEntity,
            updateThemeType = viewModel::saveThemeType,
            selectedItem = selectedTheme,
            currentThemeType = currentThemeType,
            themeOptions = ThemePresets.options
        )
    }

    /**
     * The services are wrapped in a delegate, so applyThemeScheme maps through it instead of the
     * raw services.
     */
    override fun createThemeProvider(): ThemeOptionsSource {
        val services = ServiceLocator.getServices()
        return ThemeOptionsDelegate(services)
    }
}
