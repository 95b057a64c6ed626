package app.hls2

import app.core.utils.logException
import app.download4.AudioExtractor
import app.hls.PlaylistFetcher
import app.resource.fetch.Fetcher
import app.result2.AsyncResult

class HlsPlaylistSource(
    private val downloadClient: AudioExtractor
) : Fetcher(null) {

    override val fetchers: List<PlaylistFetcher>

    init {
        // The account helper is read from the download client only when this property is first
        // accessed.
        val accountHelper by lazy { downloadClient.accountHelper }
        fetchers = listOf(
            PlaylistFetcher(accountHelper)
        )
    }

    /**
     * Failures are only logged; successful results need no handling here.
     */
    override suspend fun onFetched(result: AsyncResult) {
        val exception = result.error
        if (exception != null) {
            logException(exception)
        }
    }
}
