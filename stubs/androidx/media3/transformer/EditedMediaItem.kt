package androidx.media3.transformer

import androidx.media3.common.MediaItem

/** Stand-in for media3-transformer (see Transformer.kt): a media item and whether its audio is dropped. */
class EditedMediaItem private constructor(@JvmField val mediaItem: MediaItem, @JvmField val removeAudio: Boolean) {
    class Builder(private val mediaItem: MediaItem) {
        private var removeAudio = false

        fun setRemoveAudio(removeAudio: Boolean) = apply { this.removeAudio = removeAudio }

        fun build() = EditedMediaItem(mediaItem, removeAudio)
    }
}
