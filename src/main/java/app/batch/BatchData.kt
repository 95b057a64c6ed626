/*
 * Serializable record for one batch media item; only thumbnail, downloadUrl, mediaType and id are
 * required, and every other property falls back to a default.
 */
package app.batch

import kotlinx.serialization.Serializable

@Serializable
data class BatchData(
    val thumbnail: String,
    val downloadUrl: String,
    val mediaType: String,
    val viewCount: String = "1000",
    val width: Int = 0,
    val height: Int = 0,
    val checked: Boolean = false,
    val status: BatchStatus = BatchStatus.Idle,
    val id: String,
    val postUrl: String? = null,
    val userInfo: UserInfo? = null,
) {
    /**
     * The match is exact and case-sensitive, so "Video" counts as not video.
     */
    fun isVideo(): Boolean {
        return mediaType == "video"
    }
}
