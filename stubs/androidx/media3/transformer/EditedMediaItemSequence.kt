package androidx.media3.transformer

/** Stand-in for media3-transformer (see Transformer.kt): the items of one sequence, played in order. */
class EditedMediaItemSequence private constructor(@JvmField val editedMediaItems: List<EditedMediaItem>) {
    class Builder(vararg items: EditedMediaItem) {
        private val items = items.toList()

        fun build() = EditedMediaItemSequence(items)
    }
}
