/*
 * Draws the player's seek row inside an enclosing ConstraintLayout: a slider pinned to the top,
 * with the current position below it on the left and the total duration below it on the right.
 * Both time labels fill the full width and differ only in text alignment, so they share one row.
 * The slider shows the caller's targetValue. It reports drags through valueChange and the release
 * through valueChangeFinished.
 */
package app.music.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.media3.common.ext.util.PlayerDateTimeFormatUtil
import app.ui.helpers.ProgressSlider

@Composable
fun ProgressBarContent(
    dismissState: MutableState<Unit>, constraintLayout: ConstraintLayoutScope, targetValue: Float,
    valueChange: (Float) -> Unit,
    valueChangeFinished: () -> Unit,
    currentPosition: Long,
    duration: Long
) = with(constraintLayout) {
    dismissState.value = Unit
    // Clears references made in earlier compositions before createRefs makes new ones.
    reset()
    val progress = remember { mutableFloatStateOf(targetValue) }
    val (slider, progressInfo, endInfo) = createRefs()
    // The slider's value is always targetValue, so the thumb moves only when the caller passes
    // back the new value received through valueChange.
    ProgressSlider(
        modifier = Modifier
            .height(16.dp)
            .constrainAs(slider, ParentConstraintBlock),
        value = targetValue,
        inactiveTrackColor = Color(0xFFCCCCCC),
        onValueChange = {
            progress.floatValue = it
            valueChange(it)
        },
        onValueChangeFinished = { valueChangeFinished() },
        thumb = {
            Box(Modifier.size(12.dp).background(Color.White, CircleShape))
        }
    )
    Text(
        text = PlayerDateTimeFormatUtil.formatTime(currentPosition),
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = 12.dp,
            )
            .constrainAs(progressInfo) {
                top.linkTo(slider.bottom)
            },
        color = Color.White,
        fontSize = 12.sp
    )
    Text(
        text = PlayerDateTimeFormatUtil.formatTime(duration),
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = 12.dp,
            )
            .constrainAs(endInfo) {
                top.linkTo(slider.bottom)
            },
        color = Color.White,
        fontSize = 12.sp,
        textAlign = TextAlign.End
    )
}
