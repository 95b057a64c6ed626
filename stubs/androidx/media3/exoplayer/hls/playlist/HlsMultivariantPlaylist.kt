package androidx.media3.exoplayer.hls.playlist

import android.net.Uri
import androidx.media3.common.Format

/**
 * Stand-in for media3-exoplayer-hls's multivariant playlist (that library is not on Maven
 * Central): the variant and rendition entries with the fields the app reads.
 */
class HlsMultivariantPlaylist(
    baseUri: String,
    @JvmField val variants: List<Variant>,
    @JvmField val audios: List<Rendition>,
) : HlsPlaylist(baseUri) {
    /** One video stream: its playlist URL, format (size, bitrates) and audio group. */
    class Variant(
        @JvmField val url: Uri,
        @JvmField val format: Format,
        @JvmField val audioGroupId: String?,
    )

    /** One alternative rendition (an audio track): its playlist URL and group. */
    class Rendition(
        @JvmField val url: Uri,
        @JvmField val groupId: String?,
    )
}
