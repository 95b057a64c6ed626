package app.postdownload

import app.post.PostVariantEntity
import kotlinx.coroutines.CoroutineScope

/**
 * Registered once with the download worker by PostDownloadManager: each finished variant runs
 * NotifyIdleJob in the manager's scope. A data class, so an equal listener is not added twice.
 */
data class PostDownloadListener(val manager: PostDownloadManager) :
    DownloadProgressObserver, DownloadProgressObserver.Handler {

    override val state: DownloadProgressObserver.Handler get() = this

    override val scope: CoroutineScope get() = manager.scope

    override suspend fun onPostVariantDownloaded(postVariant: PostVariantEntity) {
        NotifyIdleJob(manager, postVariant)()
    }
}
