package app.detect

import app.fetch.AccountIdFetcher
import app.request.FetchRequest
import app.result2.AsyncResult

/**
 * A null key skips the fetch and yields null.
 */
suspend fun HlsFileDownloader.keyedFetch(key: String?) =
    key?.let { (delegates.value as AccountIdFetcher).fetch(FetchRequest(it, emptyMap())) as AsyncResult? }
