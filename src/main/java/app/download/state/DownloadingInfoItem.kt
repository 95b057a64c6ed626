package app.download.state

import android.text.format.Formatter
import com.synerix.android.appcontext.AppContextHolder
import download.DownloadState
import kotlin.math.roundToInt

/**
 * A snapshot of the progress of one download.
 */
data class DownloadingInfoItem(
        val downloadUrls: List<String>,
        val bytesCached: Long,
        val totalBytes: Long,
        val speed: Long,
        val stateType: DownloadState,
        val failedReason: Throwable?,
) {
    /**
     * Progress as a fraction; 0 while the total size is unknown.
     */
    val progressFraction: Float
        get() = if (totalBytes <= 0L) 0f else bytesCached.toFloat() / totalBytes.toFloat()

    /** Progress as a rounded percentage. */
    val progressPercent: Int
        get() = (progressFraction * 100f).roundToInt()

    /**
     * Short label like "3.2MB/s"; "" when the speed is not positive.
     */
    val speedText: String
        get() {
            if (speed <= 0L) return ""
            val ctx = AppContextHolder.appContext
            return try {
                // Uppercasing turns a unit such as "kB" into "KB".
                val formatted = Formatter.formatShortFileSize(ctx, speed)?.uppercase() ?: ""
                "$formatted/s"
            } catch (e: Exception) {
                // On failure the label is just "/s" with no number.
                e.printStackTrace()
                "/s"
            }
        }

    companion object {
        /**
         * Zero totals give progressFraction 0 and progressPercent 0; zero speed gives an empty
         * speedText.
         */
        val EMPTY = DownloadingInfoItem(
            downloadUrls = emptyList(),
            bytesCached = 0L,
            totalBytes = 0L,
            speed = 0L,
            stateType = DownloadState.Downloading,
            failedReason = null,
        )

        /** The progress of the download made of [downloadUrls]: their items' bytes and speeds summed. */
        fun combined(progressMap: Map<Any, Any>, downloadUrls: List<String>): DownloadingInfoItem {
            val items = downloadUrls.mapNotNull { progressMap[it] as DownloadingInfoItem? }
            return DownloadingInfoItem(
                downloadUrls,
                items.sumOf { it.bytesCached },
                items.sumOf { it.totalBytes },
                items.sumOf { it.speed },
                items.firstOrNull()?.stateType ?: DownloadState.Downloading,
                items.firstNotNullOfOrNull { it.failedReason },
            )
        }
    }
}
