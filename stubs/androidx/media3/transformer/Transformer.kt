package androidx.media3.transformer

import android.content.Context
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMuxer
import android.os.Handler
import android.os.Looper
import java.io.File
import java.nio.ByteBuffer

/**
 * Stand-in for media3-transformer's Transformer (that library is not on Maven Central). It only
 * remuxes: the tracks of every item of the composition are copied, without re-encoding, into one
 * MP4 file by the platform's MediaExtractor and MediaMuxer (audio tracks are skipped for items
 * whose audio is removed). Listeners are called on the main thread.
 */
class Transformer private constructor() {
    private val listeners = mutableListOf<Listener>()
    @Volatile private var cancelled = false

    interface Listener {
        fun onCompleted(composition: Composition, exportResult: ExportResult) {}

        fun onError(composition: Composition, exportResult: ExportResult, exportException: ExportException) {}
    }

    class Builder(@Suppress("UNUSED_PARAMETER") context: Context) {
        fun build() = Transformer()
    }

    fun addListener(listener: Listener) {
        listeners += listener
    }

    fun start(composition: Composition, path: String) {
        val main = Handler(Looper.getMainLooper())
        Thread {
            try {
                val result = remux(composition, path)
                main.post { if (!cancelled) listeners.forEach { it.onCompleted(composition, result) } }
            } catch (e: Exception) {
                val empty = ExportResult(0, 0, 0, 0, 0, null, null)
                val error = ExportException("Remux failed: ${e.message}", e)
                main.post { if (!cancelled) listeners.forEach { it.onError(composition, empty, error) } }
            }
        }.start()
    }

    /** Stops a running export: the copy ends and no listener is called. */
    fun cancel() {
        cancelled = true
    }

    private fun remux(composition: Composition, path: String): ExportResult {
        val muxer = MediaMuxer(path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
        val extractors = mutableListOf<Pair<MediaExtractor, Map<Int, Int>>>()
        var width = 0
        var height = 0
        var channelCount = 0
        var audioMime: String? = null
        var videoMime: String? = null
        var durationUs = 0L
        try {
            for (item in composition.sequences.flatMap { it.editedMediaItems }) {
                val extractor = MediaExtractor()
                extractor.setDataSource(item.mediaItem.localConfiguration!!.uri.path!!)
                val tracks = mutableMapOf<Int, Int>()
                for (index in 0 until extractor.trackCount) {
                    val format = extractor.getTrackFormat(index)
                    val mime = format.getString(MediaFormat.KEY_MIME) ?: continue
                    val audio = mime.startsWith("audio/")
                    if (audio && item.removeAudio) continue
                    if (audio) {
                        audioMime = mime
                        channelCount = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT)
                    } else if (mime.startsWith("video/")) {
                        videoMime = mime
                        width = format.getInteger(MediaFormat.KEY_WIDTH)
                        height = format.getInteger(MediaFormat.KEY_HEIGHT)
                    }
                    if (format.containsKey(MediaFormat.KEY_DURATION)) {
                        durationUs = maxOf(durationUs, format.getLong(MediaFormat.KEY_DURATION))
                    }
                    extractor.selectTrack(index)
                    tracks[index] = muxer.addTrack(format)
                }
                extractors += extractor to tracks
            }
            muxer.start()
            val buffer = ByteBuffer.allocate(4 * 1024 * 1024)
            val info = MediaCodec.BufferInfo()
            for ((extractor, tracks) in extractors) {
                while (!cancelled) {
                    val size = extractor.readSampleData(buffer, 0)
                    if (size < 0) break
                    info.set(0, size, extractor.sampleTime, extractor.sampleFlags)
                    muxer.writeSampleData(tracks.getValue(extractor.sampleTrackIndex), buffer, info)
                    extractor.advance()
                }
            }
            muxer.stop()
        } finally {
            extractors.forEach { it.first.release() }
            muxer.release()
        }
        return ExportResult(durationUs / 1000, File(path).length(), width, height, channelCount, audioMime, videoMime)
    }
}
