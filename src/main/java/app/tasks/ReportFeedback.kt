package app.tasks

import app.actions.submitFeedbackReport
import app.author.PostDownloadResource
import model.FileData

/**
 * Files the user's feedback on a home download: a failed download on the failed-download form,
 * any other on the success form, with the post and download links of its files.
 */
fun reportFeedback(item: PostDownloadResource, reasons: List<String>, message: String) {
    val files = FileData(item.entities.map { FileData.Link(it.postVariant.originUrl, it.postVariant.resourceUrl) })
    submitFeedbackReport(item.error != null, files, reasons, message)
}
