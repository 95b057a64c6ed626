package androidx.media3.exoplayer.hls.playlist

/**
 * Stand-in for media3-exoplayer-hls's media playlist (that library is not on Maven Central): the
 * segments with the fields the app reads.
 */
class HlsMediaPlaylist(baseUri: String, @JvmField val segments: List<Segment>) : HlsPlaylist(baseUri) {

    /**
     * One media segment: its URL as written in the playlist, its length and byte range (a range
     * length of -1 means the whole file).
     */
    class Segment(
        @JvmField val url: String,
        @JvmField val durationUs: Long,
        @JvmField val byteRangeLength: Long,
    )
}
