/*
 * Lets the mode-1 constructor pass parseVideos to scope.launch as a block.
 */
package app.download8

import kotlinx.coroutines.CoroutineScope

class VideoParseLambda(private val downloader: ContentDownloader) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        downloader.parseVideos()
    }
}
