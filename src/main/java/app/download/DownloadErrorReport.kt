package app.download

import android.util.Log
import app.author.PostDownloadResource
import app.cachelookup.FailureReportSender
import app.services.AppServices
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Files a failed download on the failed-link report form (as a failed parse is filed): the post's
 * link and the error's stack trace. loginRequired is what the fail dialog's retry hands on.
 */
suspend fun reportDownloadError(item: PostDownloadResource, loginRequired: Boolean) {
    val failedUrl = item.firstItem?.getAuthor() ?: ""
    val trace = item.error?.let { Log.getStackTraceString(it) } ?: ""
    withContext(Dispatchers.IO) {
        FailureReportSender(AppServices.reportHttpConfigLazy.value, failedUrl, trace).send()
    }
}
