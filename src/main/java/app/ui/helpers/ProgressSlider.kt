package app.ui.helpers

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** A 0..1 progress slider with the given thumb; the part not yet played is inactiveTrackColor. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProgressSlider(
    modifier: Modifier,
    value: Float,
    inactiveTrackColor: Color,
    onValueChange: (Float) -> Unit,
    onValueChangeFinished: () -> Unit,
    thumb: @Composable () -> Unit,
) {
    Slider(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        onValueChangeFinished = onValueChangeFinished,
        colors = SliderDefaults.colors(activeTrackColor = Color.White, inactiveTrackColor = inactiveTrackColor),
        thumb = { thumb() },
    )
}
