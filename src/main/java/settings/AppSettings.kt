package settings

import androidx.compose.runtime.staticCompositionLocalOf
import app.config.AppBuildConfig
import app.services.AppServices

/**
 * The settings the home page reads, from the app's build config: config.previewsEnabled shows
 * the strip of the batch download's saved profiles (the build's needBatchCard); state is the
 * build config itself, which the top bar's open-the-target-app icon needs.
 */
class AppSettings private constructor() {
    class Config(val previewsEnabled: Boolean)

    val state: AppBuildConfig? get() = AppServices.getSettingsManager().buildConfig

    val config: Config get() = Config(state?.needBatchCard == true)

    companion object {
        private val instance = AppSettings()

        @JvmStatic
        fun getInstance() = instance
    }
}

val LocalAppSettings = staticCompositionLocalOf { AppSettings.getInstance() }
