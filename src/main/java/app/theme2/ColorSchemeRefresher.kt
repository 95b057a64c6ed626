package app.theme2

internal class ColorSchemeRefresher(
    private val provider: ThemeOptionsProvider,
) {
    /**
     * Publishes the loaded scheme to the provider's flow before returning it.
     */
    suspend fun run(): ColorSchemeEntity {
        val entity = provider.loadColorScheme()
        provider.colorScheme.value = entity
        return entity
    }
}
