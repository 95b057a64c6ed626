package app.postdownload

import androidx.lifecycle.lifecycleScope
import app.main.postDownloadCoroutine
import app.post.PostVariantEntity
import download.DownloadState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NotifyIdleJob(
    private val repository: PostDownloadManager,
    private val post: PostVariantEntity
) {
    /**
     * Notifies only when no variant sharing this post's originUrl is still in the Downloading
     * state with no saved file (a saved one keeps that state). Every exception is swallowed.
     */
    operator fun invoke() {
        runCatching {
            val split = repository.postVariantDao.getAll().filter {
                it.originUrl == post.originUrl
            }.filter {
                it.savedUri.isNullOrEmpty() && repository.downloader
                    .getStateStore().progressFlow.value[it.resourceUrl]
                    ?.stateType == DownloadState.Downloading
            }
            if (split.isEmpty()) {
                // The counter is bumped once and that value is shared by every listener, each on
                // its own activity's Main scope.
                val count = ++repository.counter
                repository.listeners.forEach {
                    it.activity.lifecycleScope.launch(Dispatchers.Main) {
                        it.activity.postDownloadCoroutine(count)
                    }
                }
            }
        }
    }
}
