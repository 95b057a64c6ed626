package userinfo

import app.batch.UserInfo

/**
 * The saved batch profiles (table batch_user_info).
 */
interface UserInfoDao {
    /**
     * Newest first.
     */
    fun getAll(): List<UserInfo>

    suspend fun sendUserInfo(userInfo: UserInfo)
}
