/*
 * Fetches a key through the downloader's delegate with an empty extras map.
 */
package app.detect

import app.download.state.ErrorReportWorker
import app.request.FetchRequest

suspend fun HlsFileDownloader.fetchCoroutine(key: String) =
    (delegates.value as ErrorReportWorker).fetch(FetchRequest(key, emptyMap()))
