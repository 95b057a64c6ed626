/*
 * Posts params to feedback.submitUrl through an HttpPoster built on feedback.okHttpClient, then
 * runs dismissAction on the main dispatcher. If sendPost throws, dismissAction is not run.
 */
package app.feedback2

import com.android.now.feedback.settings.SubmitFeedback
import app.net.HttpPoster
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun submitFeedbackCoroutine(feedback: SubmitFeedback, params: LinkedHashMap<String, String>, dismissAction: () -> Unit) {
    val httpPoster = HttpPoster(feedback.okHttpClient)
    httpPoster.sendPost(feedback.submitUrl, params)
    withContext(Dispatchers.Main) {
        dismissAction()
    }
}
