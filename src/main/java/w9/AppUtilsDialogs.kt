package w9

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.analytics2.AnalyticsTracker
import app.callback.EnergeticInfo
import app.download.dialog.ParsingPageContent
import app.download.ui.ComposeHelpers
import dialog.CommonDialog
import pin.pinterest.video.downloader.forpinterest.pinsaver.R

/**
 * The members of w9/AppUtils.kt (a compiled-form merged file that stays out of the build) that the
 * home screen calls: its three dialogs as plain composables, and the error checks they rest on.
 */
object AppUtils {

    /** The rating prompt; logs rate_dialog_show once each time it becomes visible. */
    @Composable
    fun RateDialog(visible: Boolean, onConfirm: () -> Unit, onDismissRequest: (Boolean) -> Unit) {
        if (visible) {
            LaunchedEffect(Unit) { AnalyticsTracker.logEvent("rate_dialog_show", null) }
        }
        ComposeHelpers.showConfirmDialog(visible, EnergeticInfo(), onConfirm, onDismissRequest)
    }

    /** The parse progress dialog: neither back nor an outside tap closes it. */
    @Composable
    fun ParsingDialog(visible: Boolean, progress: Int, showVipTip: Boolean) {
        if (!visible) return
        Dialog({}, DialogProperties(false, false, false)) { ParsingPageContent(showVipTip, progress)() }
    }

    /**
     * The failed-download dialog. Its message and button follow the error: network, then storage
     * full, then forbidden. The button retries a network failure (confirm, with no login needed)
     * and closes the dialog otherwise.
     */
    @Composable
    fun DownloadFailDialog(visible: Boolean, error: Exception?, confirm: (Boolean) -> Unit, onDismissRequest: () -> Unit) {
        if (!visible) return
        val networkError = isNetworkError(error)
        val messageText = if (networkError) R.string.network_error_text
        else if (isStorageFullError(error)) R.string.storage_full_text
        else if (isForbiddenError(error)) R.string.link_expired_text
        else R.string.text_retry
        val buttonText = if (networkError) R.string.retry
        else if (isStorageFullError(error)) R.string.got_it
        else if (isForbiddenError(error)) R.string.download
        else R.string.text_retry
        // The logged "type" is the button's string resource id, not its text.
        LaunchedEffect(buttonText) {
            AnalyticsTracker.logEvent("download_fail_tips_show", mapOf("type" to buttonText))
        }
        CommonDialog(
            show = true,
            infoText = stringResource(messageText),
            secondDes = stringResource(buttonText),
            onViewClick = {
                AnalyticsTracker.logEvent("download_fail_tips_click", null)
                if (networkError) confirm(false) else onDismissRequest()
            },
            onCloseClick = onDismissRequest,
        )
    }

    /** True if the exception represents a 403 Forbidden response. */
    @JvmStatic
    fun isForbiddenError(error: java.lang.Exception?): Boolean {
        // Detection relies only on the message text; a null exception or message gives false.
        return error != null &&
                error.message != null &&
                error.message!!.contains("403 Forbidden")
    }

    /** True if the exception likely stems from a network/IO failure. */
    @JvmStatic
    fun isNetworkError(error: java.lang.Exception?): Boolean {
        // These are matched as substrings of the message, not against the exception's type, so
        // the message must contain one of these names.
        val but = arrayOf(
            "SocketTimeoutException",
            "ConnectException",
            "UnknownHostException",
            "SocketException",
            "SSLHandshakeException",
        )
        if (error != null) {
            for (fault in but) {
                if (error.message != null && error.message!!.contains(fault)) {
                    return true
                }
            }
        }
        return false
    }

    /** True if the exception indicates a full storage device. */
    @JvmStatic
    fun isStorageFullError(error: java.lang.Exception?): Boolean {
        // Either phrase in the message counts as storage full; a null exception or message
        // gives false.
        if (error != null && error.message != null) {
            if (error.message!!.contains("write failed: ENOSPC (No space left on device")) {
                return true
            }
        }
        return error != null &&
                error.message != null &&
                error.message!!.contains("There is Free space less than Require space")
    }
}
