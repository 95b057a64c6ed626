/*
 * Compose helpers for a notification-permission dialog and for small media-type badges drawn over
 * content. MediaTypeBadge pins MediaTypeLabel to the top-end corner of a Box, and MediaTypeLabel
 * picks one label drawable from a Guava MediaType. NotificationPermissionDialog composes a
 * BasicAlertDialog only while visible is true and fills it with NotificationPermissionContent. The
 * dialog's dismiss callback also serves as the content's cancel action, so the cancel text and a
 * back press both end in the same handler.
 */
package app.ui.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import button.AppButton
import app.callback.CommonDialogInfo
import com.google.common.net.MediaType
import pin.pinterest.video.downloader.forpinterest.pinsaver.R
import theme.LocalAppColors
import app.ui.modifier.noRippleClickable

abstract class ViewUtilsBase(@JvmField val kind: Int) {
    companion object {
        @JvmStatic
        @Composable
        fun BoxScope.MediaTypeBadge(type: MediaType, padding: Dp) {
            // Uses BoxScope.align, so it only works inside a Box. Padding is applied before size,
            // so the 16dp icon sits inset from the corner: with padding 4.dp it is 4dp from the
            // top and end edges.
            MediaTypeLabel(Modifier.align(Alignment.TopEnd).padding(padding).size(16.dp), type)
        }

        @JvmStatic
        @Composable
        fun NotificationPermissionContent(info: CommonDialogInfo, onConfirm: () -> Unit, onCancel: () -> Unit) {
            val colors = LocalAppColors.current
            Box(Modifier.padding(16.dp)) {
                Column {
                    // The icon size comes from the caller's info; its width and height numbers are
                    // read as dp.
                    val size = info.iconInfo.size
                    Image(
                        painterResource(R.drawable.ic_dialog_notification),
                        "",
                        Modifier
                            .align(Alignment.CenterHorizontally)
                            .width(size.width.dp)
                            .height(size.height.dp)
                    )
                    Spacer(Modifier.height(24.dp))
                    Text(
                        text = stringResource(R.string.notification_request_per_title),
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
                        color = colors.textPrimary,
                        fontSize = 17.sp,
                        fontWeight = FontWeight(500),
                        textAlign = TextAlign.Center
                    )
                    Spacer(Modifier.height(10.dp))
                    Text(
                        text = stringResource(R.string.notification_request_per_sub_title),
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
                        color = colors.textPrimary,
                        fontSize = 15.sp,
                        fontWeight = FontWeight(400),
                        textAlign = TextAlign.Center
                    )
                    Spacer(Modifier.height(24.dp))
                    // Keyed on onConfirm, the wrapper lambda keeps the same instance across
                    // recompositions and is rebuilt only when a new onConfirm arrives.
                    val confirmClick = remember(onConfirm) { { onConfirm() } }
                    AppButton(
                        modifier = Modifier.padding(horizontal = 8.dp),
                        text = stringResource(R.string.notification_request_confirm),
                        height = 48.dp,
                        onClick = confirmClick
                    )
                    Spacer(Modifier.height(17.dp))
                    // Same keyed wrapper as the confirm action, so the cancel text's click handler
                    // changes only when onCancel does.
                    val cancelClick = remember(onCancel) { { onCancel() } }
                    // The cancel action is plain text with a no-ripple click handler rather than a
                    // second button.
                    Text(
                        text = stringResource(R.string.notification_request_cancel),
                        modifier = Modifier.wrapContentHeight().fillMaxWidth().noRippleClickable(onClick = cancelClick),
                        color = colors.dialogSubTextColor,
                        fontSize = 15.sp,
                        fontWeight = FontWeight(400),
                        textAlign = TextAlign.Center
                    )
                    Spacer(Modifier.height(15.dp))
                }
            }
        }

        @JvmStatic
        @Composable
        fun MediaTypeLabel(modifier: Modifier, type: MediaType) {
            // Checks run in order and the first match wins. For example, "video/mp4" matches
            // ANY_VIDEO_TYPE, "image/gif" matches GIF, "audio/mpeg" matches ANY_AUDIO_TYPE, and
            // "image/png" or any other type falls through to the picture label.
            val iconRes = if (type.`is`(MediaType.ANY_VIDEO_TYPE)) {
                R.drawable.label_video
            } else if (type.`is`(MediaType.GIF)) {
                R.drawable.label_gif
            } else if (type.`is`(MediaType.ANY_AUDIO_TYPE)) {
                R.drawable.label_audio
            } else {
                R.drawable.label_pic
            }
            // A null content description marks the label as decorative for accessibility services.
            Image(painterResource(iconRes), null, modifier)
        }

        @JvmStatic
        @OptIn(ExperimentalMaterial3Api::class)
        @Composable
        fun NotificationPermissionDialog(
            info: CommonDialogInfo,
            visible: Boolean,
            onConfirm: () -> Unit,
            onDismissRequest: () -> Unit
        ) {
            // When visible is false, nothing is composed, so the dialog leaves the screen on the
            // next recomposition.
            if (visible) {
                // With dismissOnClickOutside off, only the default back-press dismissal or the
                // cancel text calls onDismissRequest.
                BasicAlertDialog(
                    onDismissRequest = onDismissRequest,
                    properties = DialogProperties(dismissOnClickOutside = false)
                ) {
                    // onDismissRequest is passed as onCancel, so tapping cancel behaves the same
                    // as dismissing the dialog.
                    NotificationPermissionContent(info, onConfirm, onDismissRequest)
                }
            }
        }
    }
}
