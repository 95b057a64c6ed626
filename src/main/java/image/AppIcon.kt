package image

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import theme.LocalAppColorHelper

/** An icon image, tinted with the theme's text colour unless applyTint is false. */
@Composable
fun AppIcon(modifier: Modifier = Modifier, painter: Painter, applyTint: Boolean = true) {
    Image(
        painter = painter,
        contentDescription = null,
        modifier = modifier,
        colorFilter = if (applyTint) ColorFilter.tint(LocalAppColorHelper.current.mainText) else null
    )
}
