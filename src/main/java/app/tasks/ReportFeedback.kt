package app.tasks

import app.actions.submitFeedbackReport
import app.author.PostDownloadResource

/**
 * Files the user's feedback on a home download: a failed download on the failed-download form,
 * any other on the success form, with the post and download links of its files.
 */
fun reportFeedback(item: PostDownloadResource, reasons: List<String>, message: String) {
    submitFeedbackReport(item.error != null, item, reasons, message)
}
