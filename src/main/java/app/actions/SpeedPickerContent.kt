/*
 * Draws a one-row speed picker. On the left are the icon of the selected speed and a label
 * supplied by the caller. On the right is one tappable label per entry of
 * SpeedOption.speedOptions. The picker keeps no state of its own: a tap only reports the chosen
 * speed through onSpeedSelected, and the row shows it once the caller passes it back as
 * selectedSpeed.
 */
package app.actions

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import app.ui.model.SpeedOption
import pin.pinterest.video.downloader.forpinterest.pinsaver.R

@Composable
fun SpeedPickerContent(
    speedText: String,
    selectedSpeed: Float,
    onSpeedSelected: (Float) -> Unit
) {
    ConstraintLayout {
        val (labelRow, speedRow) = createRefs()

        // Icon and label of the current speed.
        Row(
            modifier = Modifier.constrainAs(labelRow) {
                start.linkTo(parent.start)
                // With both start and end linked, the label row is centred in the space to the
                // left of the speed options.
                end.linkTo(speedRow.start)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The match uses exact Float equality; if no option equals selectedSpeed, the fallback
            // mipmap icon is drawn instead.
            val currentSpeedOption = SpeedOption.speedOptions.find { it.speed == selectedSpeed }
            Image(
                painter = painterResource(
                    id = currentSpeedOption?.let { it.iconResId } ?: R.mipmap.label_speed_10,
                ),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 16.dp, end = 12.dp)
                    .size(24.dp)
            )

            Text(
                text = speedText,
                color = Color.Unspecified,
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }

        // One clickable entry per available speed.
        Row(
            modifier = Modifier.constrainAs(speedRow) {
                end.linkTo(parent.end)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            }
        ) {
            SpeedOption.speedOptions.forEachIndexed { _, item ->
                val isSelected = selectedSpeed == item.speed
                // The selected entry keeps an unspecified colour, so Text resolves it from the
                // surrounding content colour; every other entry is greyed out.
                val textColor = if (isSelected) {
                    Color.Unspecified
                } else {
                    Color(0xFF999999)
                }

                // The label comes from Float.toString, so a speed of 1.0 shows as "1.0x", not
                // "1x". Because clickable comes before padding, the padded area is tappable too.
                Text(
                    text = "${item.speed}x",
                    modifier = Modifier
                        .clickable { onSpeedSelected(item.speed) }
                        .padding(horizontal = 12.dp),
                    color = textColor,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium
                )
            }
        }
    }
}
