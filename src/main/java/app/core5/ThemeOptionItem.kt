/*
 * Draws one tappable square theme swatch. The outer box fills the width with a 1:1 aspect ratio.
 * The inner circle is inset by 4dp and filled with the option's background color. The option whose
 * background matches selectedOption gets a ring in that color, and a tap passes the option to
 * onClick.
 */
package app.core5

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun ThemeOptionItem(
    options: ArrayList<ThemeOptions>,
    index: Int,
    onClick: (ThemeOptions) -> Unit,
    selectedOption: ThemeOptions
) {
    // Throws IndexOutOfBoundsException when index is outside options.
    val option = options[index]

    var modifier = Modifier
        .fillMaxWidth()
        .aspectRatio(1f)
        .clickable {
            onClick(option)
        }

    // The selected option gets a circular border in its own color
    if (selectedOption.entity.background == option.entity.background) {
        // The match uses background only, not whole-object equality. The 2dp ring and the 4dp
        // inner padding leave a 2dp gap between ring and fill.
        modifier = modifier.border(2.dp, Color(option.entity.background), CircleShape)
    }

    Box(
        modifier = modifier
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(4.dp)
                .clip(CircleShape)
                .background(Color(option.entity.background))
        )
    }
}
