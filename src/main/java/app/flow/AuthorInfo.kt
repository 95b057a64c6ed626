package app.flow

import com.google.gson.annotations.SerializedName

/**
 * Keys given in SerializedName differ from the property names; both values may be null.
 */
data class AuthorInfo(
    @SerializedName("full_name")
    val username: String?,
    @SerializedName("image_medium_url")
    val avatarUrl: String?,
)
