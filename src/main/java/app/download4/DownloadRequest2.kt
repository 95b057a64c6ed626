/*
 * Immutable description of one download: the main URL, task id, media type and an optional
 * separate audio URL. withDownloadUrl copies it with only the URL changed.
 */
package app.download4

import com.google.common.net.MediaType

data class DownloadRequest2(
    val downloadUrl: String,
    val taskId: String,
    val mediaType: MediaType,
    val attachAudioUrl: String?,
) {
    fun withDownloadUrl(downloadUrl: String): DownloadRequest2 {
        return copy(downloadUrl = downloadUrl)
    }

    override fun toString(): String =
        "DownloadRequest(downloadUrl=$downloadUrl, taskId=$taskId, mediaType=$mediaType, attachAudioUrl=$attachAudioUrl)"
}
