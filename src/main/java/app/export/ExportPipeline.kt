/*
 * A Fetcher whose only stage is a PlaylistFetcher; when a fetch finishes, any error in its result
 * is reported to analytics.
 */
package app.export

import app.analytics2.AnalyticsTracker
import app.hls.PlaylistFetcher
import app.resource.fetch.Fetcher
import app.result2.AsyncResult

class ExportPipeline:Fetcher() {

	@JvmField
	val stages:List<PlaylistFetcher> = listOf(PlaylistFetcher())

	override val fetchers:List<PlaylistFetcher> get() =stages

	override suspend fun onFetched(s:AsyncResult) {
		s.error?.let {
			AnalyticsTracker.logException(it)
		}
	}

}
