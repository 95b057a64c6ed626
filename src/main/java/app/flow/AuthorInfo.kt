package app.flow

import gs.b_2

/**
 * Keys given in b_2 differ from the property names; both values may be null.
 */
data class AuthorInfo(
    @b_2("full_name")
    val username: String?,
    @b_2("image_medium_url")
    val avatarUrl: String?,
)
