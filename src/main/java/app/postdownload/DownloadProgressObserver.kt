package app.postdownload

import app.post.PostVariantEntity
import kotlinx.coroutines.CoroutineScope

/** Hears of each post variant the download worker finished; [state] handles it in its scope. */
interface DownloadProgressObserver {
    val state: Handler

    interface Handler {
        val scope: CoroutineScope

        suspend fun onPostVariantDownloaded(postVariant: PostVariantEntity)
    }
}
