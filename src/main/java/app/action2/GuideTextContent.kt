/*
 * Text pieces for guide pages: the title and the description pass their string to
 * DownloadUiHelper, while the button label draws its own Text.
 */
package app.action2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.download.ui2.DownloadUiHelper

@Composable
fun app.action2.GuideTextContent(
    text: String,
) {
    DownloadUiHelper.GuideTitle(text)
}


@Composable
fun l0.t_2.GuideTextPageBody(
    text: String,
) {
    DownloadUiHelper.GuideDescription(text)
}


@Composable
fun RowScope.GuideButtonLabel(
    text: String,
) {
    // The 6dp vertical padding and 15sp size fix the label's height inside the row, whatever the
    // enclosing button does.
    Text(
        text = text,
        modifier = Modifier.padding(vertical = 6.dp),
        fontSize = 15.sp,
        fontWeight = p3.l_2.c,
    )
}
