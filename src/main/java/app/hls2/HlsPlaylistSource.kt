/*
 * Gives the Fetcher base one playlist fetcher and reports failed fetches to analytics. That
 * fetcher wraps an error-report worker around a single-file HTTP fetcher. The HTTP fetcher is
 * built from the audio extractor and a playlist directory under the app's external files folder.
 */
package app.hls2

import app.analytics2.AnalyticsTracker
import app.detect.SingleFileHttpFetcher
import app.download.state.ErrorReportWorker
import com.synerix.android.appcontext.AppContextHolder
import app.download4.AudioExtractor
import app.hls.PlaylistFetcher
import app.resource.fetch.Fetcher
import app.result2.AsyncResult
import java.io.File

class HlsPlaylistSource(
    private val downloadClient: AudioExtractor
) : Fetcher(null) {

    override val fetchers: List<PlaylistFetcher>

    init {
        // The directory lambda calls mkdirs each time it runs, so the folder exists whenever the
        // path is requested.
        val accountHelper by lazy {
            ErrorReportWorker(
                SingleFileHttpFetcher(
                    downloadClient,
                    { File(AppContextHolder.appContext.getExternalFilesDir(null), "playlist").apply { mkdirs() } },
                    null
                )
            )
        }
        fetchers = listOf(
            PlaylistFetcher(accountHelper)
        )
    }

    /**
     * Successful results need no handling here; only a non-null error reaches analytics.
     */
    override suspend fun onFetched(result: AsyncResult) {
        val exception = result.error
        if (exception != null) {
            AnalyticsTracker.logException(exception)
        }
    }
}
