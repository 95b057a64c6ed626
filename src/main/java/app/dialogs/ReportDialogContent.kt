package app.dialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.defaultColorSchemeState
import pin.pinterest.video.downloader.forpinterest.pinsaver.R

/** The wrong-result report: asks whether the download result is right; No reports it. */
@Composable
fun ReportDialogContent(onYes: () -> Any, onNo: () -> Any) {
    val colors = defaultColorSchemeState.current
    Column(Modifier.fillMaxWidth().background(colors.dialogBackground).padding(20.dp)) {
        Text(stringResource(R.string.download_result_correct_question), color = colors.dialogMainText)
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            TextButton({ onNo() }) { Text(stringResource(R.string.no), color = colors.dialogCancelButton) }
            TextButton({ onYes() }) { Text(stringResource(R.string.yes), color = colors.primary) }
        }
    }
}
