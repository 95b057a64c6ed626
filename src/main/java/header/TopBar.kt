package header

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.LocalAppColors
import widget.AppIcon
import widget.safeClickable

/** A page's title bar: the back icon and the title, below a status-bar gap when asked for. */
@Composable
fun TopBar(
    modifier: Modifier,
    backIcon: Painter,
    title: String,
    hasStatusBarPlaceholder: Boolean = false,
    onBack: () -> Unit,
) {
    Column(modifier) {
        if (hasStatusBarPlaceholder) {
            Spacer(Modifier.windowInsetsTopHeight(WindowInsets.statusBars))
        }
        Row(Modifier.height(56.dp), verticalAlignment = Alignment.CenterVertically) {
            AppIcon(backIcon, Modifier.safeClickable(onBack).padding(16.dp).size(24.dp))
            Text(title, color = LocalAppColors.current.primaryText, fontSize = 18.sp, fontWeight = FontWeight.Medium)
        }
    }
}
