package app.postdownload

import com.synerix.android.appcontext.AppContextHolder
import app.util.DownloadHooks

/**
 * Builds an object chosen by kind. 0 gives a log string, 1 a FileMover and 2 a ClipboardMonitor.
 * Any other kind starts the download service and returns Unit.
 */
class DeferredFactory(
    private val repository: PostDownloadManager,
    private val kind: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                "startServiceIfHasDownloading: downloading tasks: ${repository.downloader.getStateStore().progressFlow.value.size}"
            }
            1 -> {
                FileMover(AppContextHolder.appContext, repository)
            }
            2 -> {
                ClipboardMonitor(
                    postRepository = repository,
                    canHandleUrl = repository.postInfoLoader::isPinterestUrl
                )
            }
            else -> {
                DownloadHooks.afterBatch()
                Unit
            }
        }
    }
}
