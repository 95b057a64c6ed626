package header

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import button.AppButton
import pin.pinterest.video.downloader.forpinterest.pinsaver.R
import theme.LocalAppColors

/** How to add a profile: three steps, each with its picture, shown while [show] is true. */
@Composable
fun BatchHelp(show: Boolean, onDismiss: () -> Unit) {
    if (!show) return
    val colors = LocalAppColors.current
    val steps = listOf(
        R.string.batch_add_new_guid_step1 to R.mipmap.batch_guid_step1,
        R.string.batch_add_new_guid_step2 to R.mipmap.batch_guid_step2,
        R.string.batch_add_new_guid_step3 to R.mipmap.batch_guid_step3,
    )
    Dialog(onDismissRequest = onDismiss) {
        Column(Modifier.background(colors.dialogBackground, RoundedCornerShape(16.dp)).padding(20.dp)) {
            Text(stringResource(R.string.batch_add_new_guid_title), color = colors.dialogMainText, fontSize = 17.sp, fontWeight = FontWeight.Medium)
            steps.forEachIndexed { index, (text, picture) ->
                Text("${index + 1}. " + stringResource(text), Modifier.padding(top = 16.dp), color = colors.dialogMainText, fontSize = 14.sp)
                Image(painterResource(picture), null, Modifier.padding(top = 8.dp).fillMaxWidth())
            }
            AppButton(Modifier.padding(top = 20.dp), text = stringResource(R.string.batch_add_new_guid_get_it), onClick = onDismiss)
        }
    }
}
