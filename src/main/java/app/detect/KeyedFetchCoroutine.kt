/*
 * Does the same fetch for a nullable key; a null key returns null without fetching.
 */
package app.detect

import app.download.state.ErrorReportWorker
import app.request.FetchRequest
import app.result2.AsyncResult

suspend fun HlsFileDownloader.keyedFetch(key: String?) =
    key?.let { (delegates.value as ErrorReportWorker).fetch(FetchRequest(it, emptyMap())) as AsyncResult? }
