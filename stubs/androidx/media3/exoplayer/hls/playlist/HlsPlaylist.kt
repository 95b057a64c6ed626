package androidx.media3.exoplayer.hls.playlist

/**
 * Stand-in for media3-exoplayer-hls's playlist base class (that library is not on Maven Central):
 * a parsed playlist and the URI it was loaded from.
 */
abstract class HlsPlaylist(@JvmField val baseUri: String)
