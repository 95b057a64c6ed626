/*
 * Looks up every URL's size concurrently in the given scope, adds each non-null size to the shared
 * sizeCache map through a compare-and-set retry loop, and returns all sizes.
 */
package app.hls

import app.request.UrlRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class AllUrlsSizeUpdater(
  private val urls: Set<String>,
  private val owner: FetcherRegistry) {
 suspend operator fun invoke(scope: CoroutineScope) =
 urls.map { url ->
  scope.async {
   val size = runCatching {
    owner.fetch(UrlRequest(url)).tag as Long?
   }.getOrNull()
   if (size != null) {
    do {
     val value = owner.sizeCache.value
    } while (!owner.sizeCache.compareAndSet(value, value + (url to size)))
   }
   size
  }
 }.let {
  it.awaitAll()
 }
}
