package app.ui.theme

import androidx.compose.material3.ColorScheme
import app.theme.DownloaderColorScheme

/**
 * The Material and downloader colour schemes the app theme picks from, light or dark.
 */
class ThemeShapes(
    val lightColorScheme: ColorScheme,
    val darkColorScheme: ColorScheme,
    val lightDownloaderColors: DownloaderColorScheme,
    val darkDownloaderColors: DownloaderColorScheme,
)
