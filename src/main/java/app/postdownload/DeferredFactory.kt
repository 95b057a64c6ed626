package app.postdownload

import com.synerix.android.appcontext.AppContextHolder
import futures.PreferenceKeys

/**
 * Builds an object chosen by kind. 0 gives a log string, 1 a FileMover and 2 a ClipboardMonitor.
 * Any other kind refreshes PreferenceKeys and returns Unit.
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
                PreferenceKeys.refresh()
                Unit
            }
        }
    }
}
