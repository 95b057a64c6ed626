package app.detect

import app.fetch.AccountIdFetcher
import app.request.FetchRequest

/**
 * Like keyedFetch, but the key is required and the result is not cast.
 */
suspend fun HlsFileDownloader.fetchCoroutine(key: String) =
    (delegates.value as AccountIdFetcher).fetch(FetchRequest(key, emptyMap()))
