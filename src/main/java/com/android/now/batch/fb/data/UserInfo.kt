/*
 * Holds a decoded user record; id falls back to 0 and nickName to null when the input omits them,
 * while every other field must be present.
 */
package com.android.now.batch.fb.data

import kotlinx.serialization.Serializable

@Serializable
data class UserInfo (val id: Long = 0, val userProfileUrl: String,
    val userName: String, val userIcon: String, val nickName: String? = null,
    val userId: String)
