/*
 * Holds the text size, color, padding and background settings for a countdown display.
 */
package app.countdown

data class CountDownConfig(
    val textSize: Int,
    val containerSize: Int,
    val textColor: androidx.compose.ui.graphics.Color,
    val textPadding: Int,

    val bgColors: List<Int>,
    val bgColorDirection: String,
    val bgCornerShape: Int,
)
