package app.main

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import app.feedback2.FeedbackDeviceInfo
import app.feedback2.showFeedbackDialog
import app.feedbackinfo.fillFeedbackData
import app.services.AppServices
import app.core3.AppScope
import com.android.now.feedback.settings.SubmitFeedback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pin.pinterest.video.downloader.forpinterest.pinsaver.R

/**
 * Composable content for the feedback section of the drawer.
 */
internal fun feedbackContent(showFeedback: MutableState<Boolean>): @Composable () -> Unit = {
    val myIsDarkTheme = showFeedback.value
    val items = listOf(
        "Download_Issue" to R.string.feedback_issue_download,
        "Ad_Issue" to R.string.feedback_issue_ad,
        "Feature_Request" to R.string.feedback_issue_feature,
        "Bug" to R.string.feedback_issue_bug,
        "Others" to R.string.feedback_issue_others
    )

    val emptyEntry = remember {
        FeedbackDeviceInfo(
            "", "", "", "",
            "", "", "", "", ""
        )
    }

    // Fill in the feedback details in the background
    val filled = produceState(false) {
        // Runs once for this composition. The dialog below is shown only after this fill on the
        // IO dispatcher has finished, so SubmitFeedback reads a complete entry.
        withContext(Dispatchers.IO) { fillFeedbackData(emptyEntry) }
        value = true
    }

    val httpClient = AppServices.getHttpClient()

    val submitFeedback = SubmitFeedback(
        "https://docs.google.com/forms/u/0/d/e/FORM_ID_PLACEHOLDER/formResponse",
        "entry.624605488",
        "entry.332861670",
        "entry.526139713",
        emptyEntry,
        httpClient
    )

    val onDismiss = remember(showFeedback) {
        { showFeedback.value = false }
    }

    if (filled.value) {
        showFeedbackDialog(
            myIsDarkTheme, items, submitFeedback, onDismiss
        )
    }
}

/**
 * Wraps the current content in a box whose test tags are exposed as resource ids.
 */
@OptIn(ExperimentalComposeUiApi::class)
internal fun semanticsRootContent(content: MutableState<@Composable () -> Unit>): @Composable () -> Unit = {
    Box(modifier = Modifier.semantics(mergeDescendants = false) { testTagsAsResourceId = true }) {
        // Reading content.value here subscribes this composable to the state, so assigning a new
        // lambda redraws the wrapped content. With testTagsAsResourceId on this root, UI test
        // tools can find descendant test tags as resource ids.
        content.value()
    }
}
