/*
 * Runs one given file fetcher and, after the base class has handled each result, logs any error it
 * carries to the analytics tracker.
 */
package app.download.state

import app.analytics2.AnalyticsTracker
import app.detect.SingleFileHttpFetcher
import app.resource.fetch.Fetcher
import app.result2.AsyncResult

class ErrorReportWorker(fetcher: SingleFileHttpFetcher) : Fetcher() {
    val steps = listOf(
        fetcher
    )

    override val fetchers get() = steps

    override suspend fun onFetched(result: AsyncResult) {
        super.onFetched(result)
        val error = result.error
        if (error != null) {
            AnalyticsTracker.logException(error)
        }
    }
}
