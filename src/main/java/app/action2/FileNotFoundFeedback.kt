package app.action2

import androidx.core.os.bundleOf
import app.analytics2.AnalyticsTracker
import app.author.AuthorModel

/** Reports a downloaded file that is missing: the item's source link and the path it was looked for at. */
fun sendFileNotFoundFeedback(item: AuthorModel, message: String) {
    AnalyticsTracker.logEvent("file_not_found_feedback", bundleOf("link" to item.author, "path" to message))
}
