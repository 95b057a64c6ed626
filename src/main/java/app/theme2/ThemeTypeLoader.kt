/*
 * Reads the stored theme type, publishes it to the provider's themeType flow, and returns it.
 */
package app.theme2

internal class ThemeTypeLoader(
    private val provider: ThemeOptionsProvider,
) {
    suspend fun run(): Int {
        val value = provider.loadThemeType()
        provider.themeType.value = value
        return value
    }
}
