/*
 * Builds the content lambda for a button row: an optional icon, then a single-line label that ends
 * in an ellipsis when too long. The caller gets back a RowScope lambda to place inside a Row. The
 * parameter called backgroundColor is used as the label's font size, shape as its font weight, and
 * textStyle as the icon's color filter.
 */
package ads.compose.lambda

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import widgets.AppIcon

/**
 * 按钮内容容器
 */
fun ButtonContainerContent(
    icon: Painter?,
    label: String,
    contentColor: Color,
    backgroundColor: TextUnit,
    shape: FontWeight?,
    textStyle: ColorFilter?
): @Composable RowScope.() -> Unit = {
    val m = Modifier
    if (icon != null) {
        // The icon is drawn only when a painter is given, always with enabled = false and tinted
        // by textStyle.
        AppIcon(
            painter = icon,
            colorFilter = textStyle,
            enabled = false
        )
        // An 8 dp gap separates the icon from the label; with no icon there is no spacer, so the
        // label starts flush.
        Spacer(m.width(8.dp))
    }
    Text(
        label,
        m,
        contentColor,
        fontSize = backgroundColor,
        fontWeight = shape,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}
