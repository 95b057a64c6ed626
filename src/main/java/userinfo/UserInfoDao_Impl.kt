package userinfo

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import app.batch.UserInfo

/**
 * Room DAO for batch_user_info.
 */
class UserInfoDao_Impl(private val __db: RoomDatabase) : UserInfoDao {

    // An id of 0 lets SQLite assign the next one; a stored profile with the same id is replaced.
    private val __insertAdapterOfUserInfo = object : EntityInsertAdapter<UserInfo>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `batch_user_info` (`id`,`userProfileUrl`,`userName`,`userIcon`,`nickName`,`userId`) VALUES (nullif(?, 0),?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: UserInfo) {
            statement.bindLong(1, entity.id)
            statement.bindText(2, entity.userProfileUrl)
            statement.bindText(3, entity.userName)
            statement.bindText(4, entity.userIcon)
            val nickName = entity.nickName
            if (nickName == null) statement.bindNull(5) else statement.bindText(5, nickName)
            statement.bindText(6, entity.userId)
        }
    }

    override suspend fun sendUserInfo(userInfo: UserInfo) = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfUserInfo.insert(_connection, userInfo)
    }

    override fun getAll(): List<UserInfo> = performBlocking(__db, true, false) { _connection ->
        val _stmt = _connection.prepare("SELECT * from batch_user_info ORDER BY id DESC")
        try {
            val idIndex = getColumnIndexOrThrow(_stmt, "id")
            val userProfileUrlIndex = getColumnIndexOrThrow(_stmt, "userProfileUrl")
            val userNameIndex = getColumnIndexOrThrow(_stmt, "userName")
            val userIconIndex = getColumnIndexOrThrow(_stmt, "userIcon")
            val nickNameIndex = getColumnIndexOrThrow(_stmt, "nickName")
            val userIdIndex = getColumnIndexOrThrow(_stmt, "userId")
            val result = mutableListOf<UserInfo>()
            while (_stmt.step()) {
                val nickName = if (_stmt.isNull(nickNameIndex)) null else _stmt.getText(nickNameIndex)
                result.add(UserInfo(_stmt.getLong(idIndex), _stmt.getText(userProfileUrlIndex), _stmt.getText(userNameIndex), _stmt.getText(userIconIndex), nickName, _stmt.getText(userIdIndex)))
            }
            result
        } finally {
            _stmt.close()
        }
    }
}
