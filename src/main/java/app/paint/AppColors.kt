package app.paint

import androidx.compose.ui.graphics.Color
import app.theme.Light

/** Fixed colours of the home screen and its drawer that do not follow the colour scheme. */
object AppColors {
    /** The new-version badge and the history button's dot when there is history. */
    val accent = Light.primary

    /** The version line at the foot of the drawer. */
    val versionText = Color(0xFF8A8A8A)

    /** The round chip drawn over a media preview. */
    val ChipBackground = Color(0x66000000)

    /** The veil over a preview whose download failed. */
    val FailedOverlay = Color(0x99000000)

    /** The veil over a preview while it downloads, under the white progress text and bar. */
    val ProgressBackground = Color(0x80000000)
}
