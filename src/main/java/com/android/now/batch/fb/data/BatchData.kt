/*
 * Serializable record for one media item in a batch list, holding its URLs, dimensions, view
 * count, a mutable checked flag and its download status.
 */
package com.android.now.batch.fb.data

import kotlinx.serialization.Serializable

@Serializable
data class BatchData(
    val thumbnail: String,
    val downloadUrl: String,
    val mediaType: String,
    val viewCount: String = "1000",
    val width: Int = 0,
    val height: Int = 0,
    var checked: Boolean = false,
    val status: BatchDownloadStatus = BatchDownloadStatus.Idle,
    val id: String,
    val postUrl: String? = null,
    val userInfo: UserInfo? = null
) {
    /**
     * Exact, case-sensitive match on "video", so any other mediaType string counts as non-video.
     */
    val isVideo get() = mediaType == "video"
    /**
     * True only for Idle or Downloaded; every other status gives false.
     */
    fun validStatus(): Boolean {
        return status == BatchDownloadStatus.Idle || status == BatchDownloadStatus.Downloaded
    }
}
