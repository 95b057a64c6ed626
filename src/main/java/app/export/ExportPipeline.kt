package app.export

import app.batch.ui.BatchUiUtils
import app.hls.PlaylistFetcher
import app.resource.fetch.Fetcher
import app.result2.AsyncResult

class ExportPipeline:Fetcher() {

	@JvmField
	val stages:List<PlaylistFetcher> = listOf(PlaylistFetcher())

	override fun getFetchers():List<PlaylistFetcher> =stages

	/**
	 * Only an error is acted on, by logging it; a successful result is ignored here.
	 */
	override suspend fun fetch(s:AsyncResult<*>) {
		s.error?.let {
			BatchUiUtils.logException(it)
		}
	}

}
