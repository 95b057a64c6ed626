package dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import pin.pinterest.video.downloader.forpinterest.pinsaver.R

/**
 * A message with an action button (secondDes, onViewClick) and a close button (thirdDes,
 * onCloseClick). Neither button hides the dialog by itself; the caller clears [show]. When not
 * cancelable, Back and taps outside do nothing, so only the buttons act.
 */
@Composable
fun CommonDialog(
    show: Boolean,
    infoText: String,
    secondDes: String,
    onViewClick: () -> Unit,
    onCloseClick: () -> Unit,
    thirdDes: String = stringResource(R.string.cancel),
    cancelable: Boolean = true,
) {
    if (!show) return
    AppDialog(infoText, true, secondDes, thirdDes, onCloseClick, cancelable, cancelable, onViewClick) {}
}
