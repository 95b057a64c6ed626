/*
 * Builds one of four download components from a DownloadWorker's fields, chosen by the integer
 * kind fixed at construction. Each invoke creates a new instance and returns it as Any?, so
 * callers must cast it.
 */
package app.download.state

import app.download4.AudioExtractor
import app.hls2.HlsPlaylistSource
import app.storage3.MediaSaver
import config.DownloaderConfig
import saver.SaverCallback

/** Creates the download components of a [DownloadWorker], chosen by [kind]. */
class DownloadComponentFactory(val owner: DownloadWorker, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> MediaSaver(owner.appScope, SaverCallback(1))
        1 -> {
            val context = owner.appContext
            val notificationOhm = owner.downloaderCore
            val workerOhm = owner.fileStore.value
            AudioExtractor(
                context,
                notificationOhm,
                workerOhm,
                DownloaderConfig.current(),
            )
        }
        2 -> DownloadProgressListener(owner)
        else -> {
            // Any kind other than 0, 1 or 2, negatives included, lands here.
            val notificationOhm = owner.cacheStore
            HlsPlaylistSource(notificationOhm)
        }
    }
}
