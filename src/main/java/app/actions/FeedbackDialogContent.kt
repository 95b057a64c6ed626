/*
 * Draws the body of a feedback survey dialog: a title, a scrollable list of checkable entries, an
 * optional free-text field, a confirm button and a close icon layered on top. The selection, the
 * visibility flag for the text field and the typed text are remembered here. They are handed as
 * state objects to SurveyListContent, which builds the list rows, and to SelectionLabelProvider,
 * which builds the confirm click action. The confirm button's colour and whether confirming is
 * allowed are recomputed on every recomposition from the current selection and text.
 */
package app.actions

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import button.AppButton
import input.AppTextField
import pin.pinterest.video.downloader.forpinterest.pinsaver.R
import app.theme.DownloaderColorScheme
import app.theme.darkIconTintFilter

@Composable
internal fun FeedbackDialogContent(
    colors: DownloaderColorScheme,
    onDismiss: () -> Unit,
    @StringRes titleResId: Int,
    surveyList: ArrayList<Pair<String, Int>>,
    @StringRes confirmTextResId: Int,
    onConfirm: (List<String>, String) -> Unit,
) {
    // Only SurveyListContent receives this flag in this function; while it is true the free-text
    // field appears below the list.
    val showOther = remember { mutableStateOf(false) }
    val textState = remember { mutableStateOf("") }
    // Holds positions in surveyList, not keys; the confirm check reads the last position as the
    // free-text entry.
    val selected = remember { SnapshotStateList<Int>() }
    val context = LocalContext.current

    Box {
        Column(
            Modifier
                .clip(RoundedCornerShape(16.dp))
                .background(colors.dialogBackground)
                .padding(bottom = 24.dp)
        ) {
            Spacer(Modifier.height(36.dp))
            Text(
                stringResource(titleResId),
                Modifier.fillMaxWidth().padding(horizontal = 24.dp),
                color = colors.textColor,
                fontSize = 17.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
            )
            // ArrayList == compares contents, so any list holding the same pairs in the same order
            // as purchaseIssues counts as a purchase survey.
            val isPurchase = surveyList == purchaseIssues
            // The list content is built with this initial purple, because the reassignments below
            // happen after that call. On purchase lists the button also stays purple when
            // confirming is allowed, and every list turns grey when it is not.
            var confirmColor = Color(0xFF642AB5)
            Spacer(Modifier.height(12.dp))
            LazyColumn(
                Modifier.padding(horizontal = 24.dp).heightIn(max = 450.dp),
                content = remember(surveyList, isPurchase, colors, context) {
                    SurveyListContent(surveyList, isPurchase, confirmColor, colors, selected, context, showOther)
                },
            )
            if (showOther.value) {
                AppTextField(
                    Modifier.padding(horizontal = 24.dp).fillMaxWidth().height(80.dp),
                    stringResource(R.string.feedback_tip_download),
                    textState.value,
                    { textState.value = it },
                )
            }
            Spacer(Modifier.height(20.dp))
            // The last entry is "other": it needs a written text, any other choice is enough on its own.
            val otherSelected = selected.contains(surveyList.size - 1)
            // && binds tighter than ||. With purchaseIssues, "other" is index 7: {7} with empty
            // text blocks, {7} with "x" allows, {2} allows, {} blocks. {2, 7} with empty text also
            // blocks. Text made only of spaces still counts as written.
            val canConfirm = otherSelected && textState.value.length > 0 || !otherSelected && !selected.isEmpty()
            if (canConfirm) {
                if (!isPurchase) {
                    confirmColor = colors.primary
                }
            } else {
                confirmColor = Color(0xFFCCCACC)
            }
            AppButton(
                Modifier.padding(horizontal = 24.dp),
                stringResource(confirmTextResId),
                backgroundColor = confirmColor,
                fontSize = 16.sp,
                onClick = remember(surveyList, context, canConfirm, onConfirm) {
                    SelectionLabelProvider(surveyList, canConfirm, onConfirm, selected, context, textState) as () -> Unit
                },
            )
        }
        // Placed after the Column in the Box so it draws above the dialog at the top-end corner. A
        // click calls onDismiss directly, without going through confirm.
        Image(
            painterResource(R.drawable.ic_close),
            "",
            Modifier
                .padding(top = 12.dp, end = 12.dp)
                .size(24.dp)
                .align(Alignment.TopEnd)
                .clickable { onDismiss() },
            colorFilter = colors.darkIconTintFilter(),
        )
    }
}
