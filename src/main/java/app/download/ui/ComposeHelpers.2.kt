package app.download.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.download.state.DownloadingInfoItem

import gesture.itemClickable

import home.MainViewModel

import app.callback.EnergeticInfo

import pin.pinterest.video.downloader.forpinterest.pinsaver.R

import searchbar.LocalAppSearchBarColors

import status.ImageDownloadState

import theme.AppTxtColor
import theme.LocalDownloaderColorScheme

import widget.AppIcon
import widget.bouncingClick

@JvmField
var items: ArrayList<Any?>? = null

@Composable
fun RateEnergeticDialog(
    info: EnergeticInfo,
    onConfirm: () -> Unit,
    onClose: (Boolean) -> Unit
) {
    val colors = LocalDownloaderColorScheme.current
    Box(
        modifier = Modifier
            .wrapContentSize()
    ) {
        // The corner close icon reports onClose(false) while the cancel button reports
        // onClose(true), so callers can tell the two ways of dismissing apart.
        Image(
            painterResource(R.drawable.ic_star_close),
            contentDescription = "",
            modifier = Modifier
                .padding(top = 12.dp, end = 12.dp)
                .align(Alignment.TopEnd)
                .size(24.dp)
                .bouncingClick(
                    indication = false,
                    onClick = { onClose(false) }
                )
        )
        Column(
            modifier = Modifier
                .padding(
                    horizontal = 24.dp,
                    vertical = 24.dp
                )
        ) {
            Spacer(
                Modifier.height(12.dp)
            )
            Text(
                stringResource(R.string.rate_energetic_dialog_title_last_new),
                modifier = Modifier.fillMaxWidth(),
                fontSize = 15.sp,
                color = colors.text,
                fontWeight = FontWeight.W500,
                textAlign = TextAlign.Center
            )
            Spacer(
                Modifier.height(24.dp)
            )
            Row {
                EnergeticDialogButton(
                    R.drawable.ic_energetic_confirm,
                    R.string.rate_energetic_dialog_confirm,
                    onClick = onConfirm
                )
                EnergeticDialogButton(
                    R.drawable.ic_energetic_cancel,
                    R.string.rate_energetic_dialog_cancel_expand,
                    onClick = { onClose(true) }
                )
            }
        }
    }
}

@Composable
fun RowScope.EnergeticDialogButton(
    @DrawableRes iconRes: Int,
    @StringRes textRes: Int,
    onClick: () -> Unit
) {
    // Both buttons use weight 0.5, so the row is split evenly between confirm and cancel.
    Box(
        modifier = Modifier
            .weight(0.5f)
            .bouncingClick(
                indication = false,
                onClick = onClick
            )
    ) {
        val colors = LocalDownloaderColorScheme.current
        Column(
            modifier = Modifier
                .wrapContentSize()
                .align(Alignment.Center)
        ) {
            Image(
                painterResource(iconRes),
                contentDescription = "",
                modifier = Modifier
                    .size(76.dp)
            )
            Spacer(Modifier.height(9.dp))
            // The label width matches the 76 dp icon, so longer text wraps under the icon instead
            // of widening its half of the row.
            Text(
                stringResource(textRes),
                modifier = Modifier
                    .width(76.dp),
                fontSize = 13.sp,
                color = colors.secondText,
                textAlign = TextAlign.Center
            )
        }
    }
}

@Composable
fun ItemGrid(
    items: List<GridItem>,
    onItemClick: (GridItem) -> Unit
) {
    val colors = LocalAppSearchBarColors.current
    Column {
        ShareLinkHint()
        Spacer(modifier = Modifier.height(10.dp))
        Column(
            Modifier.fillMaxWidth()
        ) {
            // Items are laid out four per row, so 10 items give rows of 4, 4 and 2. An empty list
            // draws only the hint and spacer.
            items.chunked(4)
                .forEach { rowItems ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceEvenly
                    ) {
                        rowItems.forEach { item ->
                            Column(
                                modifier = Modifier
                                    .height(72.dp)
                                    .weight(1f)
                                    .itemClickable(
                                        indication = false,
                                        onClick = { onItemClick(item) }
                                    ),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                Spacer(modifier = Modifier.height(6.dp))
                                Image(
                                    painterResource(item.icon),
                                    contentDescription = null
                                )
                            }
                        }
                        // Fill the rest of a short row so every cell keeps the same width
                        repeat(4 - rowItems.size) {
                            Spacer(modifier = Modifier.weight(1f))
                        }
                    }
                }

        }
    }
}

@Composable
fun TaskControl(
    task: DownloadingInfoItem,
    onAction: () -> Unit
) {
    // clip comes first so the background drawn after it is cut to the rounded corners.
    // RoundedCornerShape(3) is a 3 percent corner, not 3 dp. Padding comes last so the 12/3 dp
    // inset stays inside the filled area.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(3))
            .bouncingClick(onClick = onAction)
            .background(AppTxtColor, RectangleShape)
            .padding(start = 12.dp, end = 12.dp, top = 3.dp, bottom = 3.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon and the label use the same state mapping: Downloading shows pause, Paused shows
        // continue, and every other state shows retry. A state added to one when must be added to
        // the other, or the icon and text will disagree.
        AppIcon(
            painter = painterResource(
                when (task.state) {
                    ImageDownloadState.Downloading -> R.drawable.task_control_pause
                    ImageDownloadState.Paused -> R.drawable.task_control_download
                    else -> R.drawable.task_control_retry
                }
            )
        )

        Spacer(modifier = Modifier.width(4.dp))

        Text(
            text = stringResource(
                when (task.state) {
                    ImageDownloadState.Downloading -> R.string.pause
                    ImageDownloadState.Paused -> R.string._continue
                    else -> R.string.retry
                }
            ),
            color = i2.s_2.c,
            fontSize = 14.sp,
            fontWeight = p3.l_2.c
        )
    }
}

@Composable
internal fun TaskStatusItem(
    state: MainViewModel,
    enabled: Boolean,
    onClick: () -> Unit
) {
    // collectAsState recomposes this item each time uiState emits a new value.
    val currentUiState by state.uiState.collectAsState()
    com.bumptech.glide.e_2.R(
        currentUiState,
        enabled,
        { state.onTaskAction(it) },
        onClick
    )
}
