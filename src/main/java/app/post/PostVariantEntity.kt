package app.post

import com.google.common.net.MediaType
import kotlin.math.min

data class PostVariantEntity(
    val resourceUrl: String,
    val originUrl: String,
    val thumbnailUrl: String?,
    val parentUrl: String?,
    val mediaType: MediaType,
    val width: Int,
    val height: Int,
    val durationMs: Long,
    val savedUri: String? = null,
    val fileSize: Long = 0L,
    val createdAt: Long = 0L,
    val videoId: String? = null,
    val qualityValue: Int = 0,
    val attachAudioUrl: String? = null,
) {
    /**
     * Appends P to quality(); e.g. 1920x1080 with no qualityValue gives "1080P".
     */
    fun getQualityLabel(): String {
        val q = quality()
        return "${q}P"
    }

    /** Get quality number - uses qualityValue if set, otherwise minSide */
    fun quality(): Int {
        // Zero or negative qualityValue counts as unset, so the smaller side is used instead.
        if (qualityValue > 0) return qualityValue
        return min(width, height)
    }

    /** Returns true if this is a video variant */
    val isVideo: Boolean get() = mediaType.`is`(MediaType.ANY_VIDEO_TYPE)

    /** Returns true if this is an audio variant */
    val isAudio: Boolean get() = mediaType.`is`(MediaType.ANY_AUDIO_TYPE)

    /** Returns true if this is an image variant */
    val isImage: Boolean get() = mediaType.`is`(MediaType.ANY_IMAGE_TYPE)

}
