package widget

import android.os.SystemClock
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.remember
import pin.pinterest.video.downloader.forpinterest.pinsaver.R
import theme.LocalAppColors

/** A page with a title bar (close button and title) above its content. */
@Composable
fun Scaffold(
    modifier: Modifier = Modifier,
    title: String,
    onClose: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    val colors = LocalAppColors.current
    Column(modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            AppIcon(
                painter = painterResource(R.drawable.ic_back_arrow),
                modifier = Modifier.safeClickable(onClick = onClose).padding(8.dp).size(24.dp),
                contentDescription = stringResource(R.string.cancel),
            )
            Text(title, color = colors.primaryText, fontSize = 18.sp)
        }
        content()
    }
}

/** An icon in the scheme's text colour, or in its own colours when [applyTint] is false. */
@Composable
fun AppIcon(
    painter: Painter,
    modifier: Modifier = Modifier.size(24.dp),
    contentDescription: String? = null,
    applyTint: Boolean = true,
) {
    val tint = if (applyTint) LocalAppColors.current.primaryText else androidx.compose.ui.graphics.Color.Unspecified
    Icon(painter, contentDescription, modifier, tint)
}

/** A click that ignores taps coming within 500 ms of the last one, so a double tap acts once. */
fun Modifier.safeClickable(onClick: () -> Unit): Modifier = composed {
    val last = remember { longArrayOf(0L) }
    clickable {
        val now = SystemClock.elapsedRealtime()
        if (now - last[0] >= 500L) {
            last[0] = now
            onClick()
        }
    }
}
