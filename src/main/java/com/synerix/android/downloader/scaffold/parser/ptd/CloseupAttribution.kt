/*
 * Gson-mapped attribution record; asAuthorInfo passes the nullable username and image_medium_url
 * value to AuthorInfo in that order.
 */
package com.synerix.android.downloader.scaffold.parser.ptd

import androidx.annotation.Keep
import app.flow.AuthorInfo
import com.google.gson.annotations.SerializedName

@Keep
data class CloseupAttribution(
    val username: String?,
    @SerializedName("image_medium_url")
    val imageMediumUrl: String?
) {
    fun asAuthorInfo() = AuthorInfo(username, imageMediumUrl)
}
