/*
 * Serializable user record whose fields match the batch_user_info columns read by GenericFunction.
 */
package app.batch

import kotlinx.serialization.Serializable

@Serializable
data class UserInfo(
    val id: Long = 0L,
    val userProfileUrl: String,
    val userName: String,
    val userIcon: String,
    val nickName: String? = null,
    val userId: String
)
