package app.hls

import app.resource.fetch.Fetcher
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.OkHttpClient

class FetcherRegistry(okhttpClient: OkHttpClient) :
    // Kind 3 of app.download.flow.RuleFunction (out of the build): only a positive size is kept.
    Fetcher(null, { (it as Long) > 0 }) {
 /**
  * Only the size-probe fetcher is registered, so fetch tags here carry Long sizes.
  */
 override val fetchers = listOf(PlaylistFetcher(okhttpClient))
 /**
  * URL to byte size. The whole map is swapped on each update.
  */
 val sizeCache = MutableStateFlow(emptyMap<String, Long>())
 /**
  * Fetches the byte size of each URL at once; the sizes found go into [sizeCache].
  */
 suspend fun loadContentLengths(urls: Set<String>) = coroutineScope {
  AllUrlsSizeUpdater(urls, this@FetcherRegistry)(this)
 }
}
