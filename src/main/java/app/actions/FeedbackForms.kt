/*
 * Defines the survey option lists, the dialog and row composables that show them, and the function
 * that reports the chosen answers. Each option pairs a key, which is reported, with a string
 * resource, which is displayed. In every list the last entry is "other", which the dialog content
 * treats as the free-text choice. submitFeedbackReport logs an analytics event, then posts the
 * answers to a form endpoint on an IO coroutine, and separately schedules a success toast one
 * second later on the main looper.
 */
package app.actions

import app.analytics2.AnalyticsTracker
import android.os.Handler
import android.os.Looper
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import androidx.core.os.HandlerCompat
import androidx.core.os.bundleOf
import app.author.PostDownloadResource
import app.core.utils.AppHelpers
import app.core3.AppHelper
import app.core3.AppScope
import app.net.HttpPoster
import app.services.AppServices
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pin.pinterest.video.downloader.forpinterest.pinsaver.R
import app.theme.defaultColorSchemeState

/**
 * "other" must stay last here and in the lists below, since the dialog reads the last index as the
 * entry that needs typed text.
 */
val downloadIssues = arrayListOf(
    "no_sound" to R.string.download_issues_1,
    "blurry" to R.string.download_issues_2,
    "long" to R.string.download_issues_3,
    "play" to R.string.download_issues_4,
    "video_as_photo" to R.string.download_issues_5,
    "other" to R.string.text_other,
)

val downloadFailIssues = arrayListOf(
    "unable_download" to R.string.download_fail_issues_1,
    "download_failed" to R.string.download_fail_issues_2,
    "stop_99" to R.string.download_fail_issues_3,
    "other" to R.string.text_other,
)

/**
 * The dialog content checks for this list with ==, and only then keeps the purple confirm colour.
 */
val purchaseIssues = arrayListOf(
    "budget" to R.string.purchase_issues_1,
    "not_support" to R.string.purchase_issues_2,
    "cant_cancel" to R.string.purchase_issues_3,
    "page_error" to R.string.purchase_issues_4,
    "no_tier" to R.string.purchase_issues_5,
    "complicated" to R.string.purchase_issues_6,
    "just_try" to R.string.purchase_issues_7,
    "other" to R.string.text_other,
)

private val list = arrayListOf(
    R.string.feedback_form_1 to R.string.feedback_form_1_desc,
    R.string.feedback_form_2 to R.string.feedback_form_2_desc,
    R.string.feedback_form_3 to R.string.feedback_form_3_desc,
    R.string.feedback_form_4 to R.string.feedback_form_4_desc,
    R.string.feedback_form_5 to R.string.feedback_form_5_desc,
)

@Composable
fun IssueItem(
    pair: Pair<String, Int>, canChecked: Boolean, countTextSize: Color, onClick: (Boolean) -> Unit,
) {
    val colors = defaultColorSchemeState.current
    // A row click reports the flipped value of canChecked, while the checkbox reports its own new
    // value; both go to the same onClick.
    Row(Modifier.fillMaxWidth().clickable { onClick(!canChecked) }) {
        AppHelpers.RoundCheckbox(
            Modifier.align(Alignment.CenterVertically),
            canChecked,
            countTextSize,
            { onClick(it) },
        )
        Text(
            stringResource(pair.second),
            Modifier.padding(start = 8.dp).align(Alignment.CenterVertically).padding(vertical = 10.dp),
            color = colors.textColor,
            fontSize = 14.sp,
            fontWeight = FontWeight(400),
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FeedbackDialog(
    titleResId: Int,
    confirmTextResId: Int,
    maxLine: Int = 3,
    confirmListener: (List<String>, String) -> Unit,
    surveyList: ArrayList<Pair<String, Int>>,
    show: Boolean,
    onDismissRequest: () -> Unit,
) {
    // When show is false nothing is composed, so the dialog's remembered selection and text are
    // dropped. They start empty the next time it is shown.
    if (!show) return
    val colors = defaultColorSchemeState.current
    BasicAlertDialog(
        onDismissRequest,
        properties = DialogProperties(usePlatformDefaultWidth = true),
    ) {
        FeedbackDialogContent(colors, onDismissRequest, titleResId, surveyList, confirmTextResId, confirmListener)
    }
}

/**
 * type true selects the download-failed event and form; false selects the download-success ones.
 */
fun submitFeedbackReport(
    type: Boolean, uri: PostDownloadResource?, selectKeyList: List<String>, other: String,
) {
    val eventName =
        if (type) "download_failed_issues_report" else "download_success_issues_report"
    val content = other.trim()
    // The text is sent in two parameters of at most 99 characters each.
    val site = if (content.length >= 99) content.substring(0, 99) else content
    val species = if (content.length > 99) {
        content.substring(99, if (content.length > 198) 198 else content.length)
    } else null
    // Joins the URLs of every entity with "-"; a null resource or null entities yields an empty
    // string.
    val sourceLink = uri?.entities?.joinToString("-") { it.postVariant.originUrl } ?: ""
    val downloadLink = uri?.entities?.joinToString("-") { it.postVariant.resourceUrl } ?: ""

    AnalyticsTracker.logEvent(
        eventName,
        bundleOf(
            "type" to selectKeyList.toString(),
            "site" to site,
            "species" to species,
            "sourceLink" to sourceLink,
            "downloadLink" to downloadLink,
        )
    )
    val url =
        if (type) "https://docs.google.com/forms/u/0/d/e/DOWNLOAD_FAILED_FORM_ID/formResponse"
        else "https://docs.google.com/forms/u/0/d/e/DOWNLOAD_SUCCESS_FORM_ID/formResponse"

    // The form field name depends on type. Its single value puts the keys, the raw text and the
    // joined source links on separate lines.
    val feedback = if (type) "entry.928473448" else "entry.761580265"
    val value = "$selectKeyList\n$other\n$sourceLink"
    val fields = mapOf(feedback to value)
    val fieldsProvider = { fields }
    // The post runs on the IO dispatcher in AppScope.scope, so this function returns without
    // waiting for it.
    AppScope.scope.launch(Dispatchers.IO) { HttpPoster(AppServices.getHttpClient()).sendPost(url, fieldsProvider()) }
    val handler = Handler(Looper.getMainLooper())
    // The toast is scheduled apart from the coroutine, so it appears after 1000 ms whether or not
    // the post has finished or succeeded.
    HandlerCompat.postDelayed(handler, { AppHelper.showToast(R.string.feedback_submit_success) }, null, 1000L)
}
