package androidx.media3.transformer

/** Stand-in for media3-transformer (see Transformer.kt): what an export wrote. */
class ExportResult(
    @JvmField val durationMs: Long,
    @JvmField val fileSizeBytes: Long,
    @JvmField val width: Int,
    @JvmField val height: Int,
    @JvmField val channelCount: Int,
    @JvmField val audioMimeType: String?,
    @JvmField val videoMimeType: String?,
) {
    override fun toString() =
        "ExportResult(durationMs=$durationMs, fileSizeBytes=$fileSizeBytes, ${width}x$height, audio=$audioMimeType, video=$videoMimeType)"
}
