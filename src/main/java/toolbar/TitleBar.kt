package toolbar

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import theme.LocalAppColorHelper

/** A screen or dialog title line. */
@Composable
fun TitleBar(modifier: Modifier = Modifier, title: String) {
    Text(
        text = title,
        modifier = modifier,
        color = LocalAppColorHelper.current.mainText,
        fontSize = 18.sp,
        fontWeight = FontWeight.SemiBold
    )
}
