/*
 * Writes one profile through the DAO's sendUserInfo; AddProfileAction calls it on Dispatchers.IO.
 */
package app.download8

import userinfo.UserInfoDao
import app.batch.UserInfo

class ProfileSaver(
    private val profileDao: UserInfoDao, private val profile: UserInfo
) {
    suspend operator fun invoke() {
        profileDao.sendUserInfo(profile)
    }
}
