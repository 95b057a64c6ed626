/*
 * Stores the post row when one is given, then starts downloading the variant. An insert failure
 * propagates before the download starts. Any throwable from startDownload goes to the exception
 * handler, and all but DownloadExistsException also go to analytics.
 */
package app.postdownload

import app.analytics2.AnalyticsTracker
import app.post.PostEntity
import app.post.PostVariantEntity
import com.synerix.android.downloader.scaffold.common.data.database.PostDownloadDatabase
import com.synerix.android.downloader.scaffold.common.exception.DownloadExistsException

class SavePostJob(
    private val variant: PostEntity?,
    private val repository: PostDownloadManager,
    private val post: PostVariantEntity,
    private val replace: Boolean
) {
    suspend operator fun invoke() {
        variant?.let {
            PostDownloadDatabase
                .instance
                .postDao()
                .insert(it)
        }
        try {
            repository.downloader.startDownload(
                post,
                replace,
                DeferredFactory(repository, 3)
            )
        } catch (e: Throwable) {
            if (e !is DownloadExistsException) {
                AnalyticsTracker.logException(e)
            }
            repository.exceptionHandler.logDownloadError(e)
        }
    }
}
