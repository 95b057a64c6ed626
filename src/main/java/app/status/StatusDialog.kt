package app.status

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import dialog.AppDialog
import pin.pinterest.video.downloader.forpinterest.pinsaver.R

/**
 * The home page's note that a purchase made Premium active (MainViewModel.showStatusDialog); both
 * buttons and a tap outside close it through onDismiss.
 */
@Composable
fun StatusDialog(show: Boolean, onDismiss: () -> Unit) {
    if (!show) return
    AppDialog(
        stringResource(R.string.purchase_vip_success_title),
        true,
        stringResource(R.string.purchase_vip_success_confirm),
        stringResource(R.string.cancel),
        onDismiss,
        true,
        true,
        onDismiss,
    ) {
        Text(stringResource(R.string.purchase_vip_success_desc))
    }
}
