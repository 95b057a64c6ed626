package androidx.media3.exoplayer.hls.playlist

import android.net.Uri
import androidx.media3.common.Format
import java.io.InputStream

/**
 * Stand-in for media3-exoplayer-hls's playlist parser (that library is not on Maven Central).
 * It reads an M3U8 text: a playlist with #EXT-X-STREAM-INF entries is a multivariant playlist
 * (variants with bandwidth, resolution and audio group, and #EXT-X-MEDIA audio renditions); any
 * other is a media playlist (#EXTINF segments, with #EXT-X-BYTERANGE lengths).
 */
class HlsPlaylistParser {

    fun parse(uri: Uri, inputStream: InputStream): HlsPlaylist {
        val lines = inputStream.bufferedReader().readLines().map { it.trim() }.filter { it.isNotEmpty() }
        if (lines.firstOrNull() != "#EXTM3U") throw IllegalArgumentException("Input does not start with the #EXTM3U header: $uri")
        return if (lines.any { it.startsWith("#EXT-X-STREAM-INF") }) parseMultivariant(uri, lines) else parseMedia(uri, lines)
    }

    private fun parseMultivariant(uri: Uri, lines: List<String>): HlsMultivariantPlaylist {
        val variants = mutableListOf<HlsMultivariantPlaylist.Variant>()
        val audios = mutableListOf<HlsMultivariantPlaylist.Rendition>()
        var streamInf: Map<String, String>? = null
        for (line in lines) {
            when {
                line.startsWith("#EXT-X-STREAM-INF:") -> streamInf = attributes(line)
                line.startsWith("#EXT-X-MEDIA:") -> {
                    val media = attributes(line)
                    val audioUri = media["URI"]
                    if (media["TYPE"] == "AUDIO" && audioUri != null) {
                        audios += HlsMultivariantPlaylist.Rendition(Uri.parse(audioUri), media["GROUP-ID"])
                    }
                }
                !line.startsWith("#") && streamInf != null -> {
                    val resolution = streamInf["RESOLUTION"]?.split('x')
                    val format = Format.Builder()
                        .setPeakBitrate(streamInf["BANDWIDTH"]?.toIntOrNull() ?: Format.NO_VALUE)
                        .setAverageBitrate(streamInf["AVERAGE-BANDWIDTH"]?.toIntOrNull() ?: Format.NO_VALUE)
                        .setWidth(resolution?.getOrNull(0)?.toIntOrNull() ?: Format.NO_VALUE)
                        .setHeight(resolution?.getOrNull(1)?.toIntOrNull() ?: Format.NO_VALUE)
                        .build()
                    variants += HlsMultivariantPlaylist.Variant(Uri.parse(line), format, streamInf["AUDIO"])
                    streamInf = null
                }
            }
        }
        return HlsMultivariantPlaylist(uri.toString(), variants, audios)
    }

    private fun parseMedia(uri: Uri, lines: List<String>): HlsMediaPlaylist {
        val segments = mutableListOf<HlsMediaPlaylist.Segment>()
        var durationUs = 0L
        var byteRangeLength = -1L
        for (line in lines) {
            when {
                line.startsWith("#EXTINF:") ->
                    durationUs = (line.substringAfter(':').substringBefore(',').toDouble() * 1_000_000).toLong()
                line.startsWith("#EXT-X-BYTERANGE:") ->
                    byteRangeLength = line.substringAfter(':').substringBefore('@').toLong()
                !line.startsWith("#") -> {
                    segments += HlsMediaPlaylist.Segment(line, durationUs, byteRangeLength)
                    durationUs = 0L
                    byteRangeLength = -1L
                }
            }
        }
        return HlsMediaPlaylist(uri.toString(), segments)
    }

    /** NAME=value pairs after the tag's colon; quoted values keep their commas. */
    private fun attributes(line: String): Map<String, String> =
        Regex("([A-Z0-9-]+)=(\"[^\"]*\"|[^,]*)").findAll(line.substringAfter(':'))
            .associate { it.groupValues[1] to it.groupValues[2].trim('"') }
}
