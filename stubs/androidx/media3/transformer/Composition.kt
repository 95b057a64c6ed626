package androidx.media3.transformer

/**
 * Stand-in for media3-transformer (not on Maven Central; see Transformer.kt): the sequences that
 * play in parallel in one export, and whether the video samples are copied without re-encoding.
 */
class Composition private constructor(
    @JvmField val sequences: List<EditedMediaItemSequence>,
    @JvmField val transmuxVideo: Boolean,
) {
    class Builder(private val sequences: List<EditedMediaItemSequence>) {
        private var transmuxVideo = false

        fun setTransmuxVideo(transmuxVideo: Boolean) = apply { this.transmuxVideo = transmuxVideo }

        fun build() = Composition(sequences, transmuxVideo)
    }
}
