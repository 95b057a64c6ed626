/*
 * Carries one download task's display data and turns its fields into the icon, percent text and
 * sub-task count the page shows. Only loadingState, downloadProgress and showDelete are var and
 * can change after construction; every other field stays as built.
 */
package com.synerix.android.downloader.downloading.data

import androidx.annotation.Keep

import app.social.SocialAppData

import pin.pinterest.video.downloader.forpinterest.pinsaver.R

@Keep
data class LoadingTask(
    val taskId: String,
    val createTime: Long,
    var loadingState: LoadingState,
    val mediaType: MediaType,
    var downloadProgress: Int? = null,
    val speed: String? = null,
    val cover: String? = null,
    val authorName: String? = null,
    val avatar: String? = null,
    val mediaDesc: String? = null,
    val totalSubTaskSize: Int,
    val completedSubTaskSize: Int,
    val isSelected: Boolean = false,
    var showDelete: Boolean = false,
    val freshTag: Int = 0,
    val socialAppData: SocialAppData? = null
) {
    /**
     * UNKNOWN media gives null, so callers must handle a task with no icon.
     */
    fun getImageResource(): Int? {
        return when (mediaType) {
            MediaType.VIDEO -> R.drawable.ic_video
            MediaType.AUDIO -> R.drawable.ic_audio
            MediaType.IMAGE -> R.drawable.ic_image
            MediaType.UNKNOWN -> null
        }
    }

    fun getProgressText(): String {
        // A null or negative progress shows as 0%; for example, -5 gives "0%" and 42 gives "42%".
        val progress = downloadProgress ?: 0
        if (progress <= 0) {
            return "0%"
        }
        return "$progress%"
    }

    fun getSubProgress(): String {
        // Shows completed over total, so 2 of 5 sub-tasks gives "2/5".
        return "$completedSubTaskSize/$totalSubTaskSize"
    }
}
