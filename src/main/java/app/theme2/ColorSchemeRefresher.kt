/*
 * Loads the color scheme through the provider, publishes it to the provider's colorScheme state
 * flow, and returns the same entity.
 */
package app.theme2

import com.android.now.uicomponent.theme.ColorSchemeEntity

internal class ColorSchemeRefresher(
    private val provider: ThemeOptionsProvider,
) {
    suspend fun run(): ColorSchemeEntity {
        val entity = provider.loadColorScheme()
        provider.colorScheme.value = entity
        return entity
    }
}
