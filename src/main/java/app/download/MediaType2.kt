package app.download

/**
 * The media kinds a history screen opens on, as flags (video, image, music); DEFAULT holds all
 * three. fromKey reads the "init_media_type" extra.
 */
class MediaType2 private constructor(val flags: Int, val key: String) {

    fun has(type: MediaType2): Boolean = flags and type.flags != 0

    companion object {
        @JvmField val VIDEO = MediaType2(1, "video")
        @JvmField val IMAGE = MediaType2(2, "image")
        @JvmField val MUSIC = MediaType2(4, "music")
        @JvmField val DEFAULT = MediaType2(7, "all")

        @JvmStatic
        fun fromKey(key: String): MediaType2? = listOf(VIDEO, IMAGE, MUSIC, DEFAULT).firstOrNull { it.key == key }
    }
}
