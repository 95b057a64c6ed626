/*
 * Describes one video variant's fetched media playlist and the audio playlist matched to it. It
 * derives the total duration, an estimated byte size and the frame dimensions from them.
 * toVideoInfo copies these values into a PostVariantEntity.
 */
package app.hls2

import androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist
import androidx.media3.exoplayer.hls.playlist.HlsMultivariantPlaylist
import app.post.PostVariantEntity
import com.google.common.net.MediaType

data class HlsVideoPlaylistData(
    val url: String,
    val variant: HlsMultivariantPlaylist.Variant,
    val playlist: HlsMediaPlaylist,
    val audioPlaylist: HlsAudioPlaylistData?,
) {
    /**
     * Sum of every segment duration in microseconds; zero for a playlist with no segments.
     */
    val durationUs: Long = playlist.segments.sumOf { it.durationUs }

    // Try per-segment byte sizes if available
    val estimatedSizeBytes: Long = run {
        // Sum segment.byteRangeLength if present
        val fromByteRanges = playlist.segments.sumOf { segment ->
            segment.byteRangeLength.takeIf { it >= 0 } ?: 0L
        }.takeIf { it > 0L }

        // Fallback when no byte ranges exist: the bitrate in bits per second times microseconds,
        // divided by 8,000,000, gives bytes. For example, 2,000,000 × 10,000,000 / 8,000,000 =
        // 2,500,000. With no known bitrate the estimate is 0.
        fromByteRanges ?: ((variant.format.averageBitrate.takeIf { it > 0 } ?: variant.format.bitrate.coerceAtLeast(0)) * durationUs / 8_000_000)
    }

    val width: Int = variant.format.width
    val height: Int = variant.format.height

    /**
     * durationMs truncates microseconds to whole milliseconds, so 1,999 µs becomes 1 ms.
     */
    fun toVideoInfo(
        thumbnail: String,
        masterPlaylistUrl: String
    ) = PostVariantEntity(
        url,
        "",
        thumbnail,
        masterPlaylistUrl,
        MediaType.ANY_VIDEO_TYPE,
        width = width,
        height = height,
        durationMs = durationUs / 1000,
        fileSize = estimatedSizeBytes
    )
}
