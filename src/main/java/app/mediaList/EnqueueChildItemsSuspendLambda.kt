/*
 * Enqueues each child of a download group in the owner's download repository, one single-item list
 * per call, with the given replace flag.
 */
package app.mediaList

import com.synerix.android.downloader.scaffold.common.data.entity.PostVariantWithPostInfo
import download.DownloadGroup
import kotlinx.coroutines.CoroutineScope

class EnqueueChildItemsSuspendLambda(
  private val source: DownloadGroup,
  private val owner: MediaListViewModel,
  private val replace: Boolean,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    for (model in source.getChildItems()) {
      val repository = owner.downloadRepository
      // A child that is not a PostVariantWithPostInfo makes the cast throw and stops the loop.
      repository.enqueue(listOf(model as PostVariantWithPostInfo), replace)
    }
  }

}
