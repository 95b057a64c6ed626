package widget

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import text.AutoSizeRange

/**
 * Text that starts at the range's largest size and shrinks by steps of 0.5 sp, down to the
 * smallest, until it fits in [maxLines]; it is drawn only once the size is settled. [overflow] 2
 * ends cut text with an ellipsis, any other value clips it.
 */
@Composable
fun AutoSizeText(
    text: AnnotatedString,
    range: AutoSizeRange,
    modifier: Modifier,
    color: Color,
    fontWeight: FontWeight,
    letterSpacing: Long,
    lineHeight: Long,
    overflow: Int,
    softWrap: Boolean,
    maxLines: Int,
    style: TextStyle?,
) {
    var fontSize by remember(text, range) { mutableStateOf(range.max) }
    var ready by remember(text, range) { mutableStateOf(false) }
    Text(
        text = text,
        modifier = modifier.drawWithContent { if (ready) drawContent() },
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        overflow = if (overflow == 2) TextOverflow.Ellipsis else TextOverflow.Clip,
        softWrap = softWrap,
        maxLines = maxLines,
        style = style ?: TextStyle.Default,
        onTextLayout = { result ->
            if (result.hasVisualOverflow && fontSize.value - 0.5f >= range.min.value) {
                fontSize = (fontSize.value - 0.5f).sp
            } else {
                ready = true
            }
        },
    )
}
