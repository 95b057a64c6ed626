package app.batch

import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.android.now.batch.fb.data.UserInfoDatabase_Impl

/**
 * Creates and checks the batch_user_info schema of [UserInfoDatabase_Impl].
 */
class UserInfoOpenDelegate(private val db: UserInfoDatabase_Impl) :
    RoomOpenDelegate(1, "5b0d6b8f1e2a4c3d9e7f6a5b4c3d2e1f", "5b0d6b8f1e2a4c3d9e7f6a5b4c3d2e1f") {

    override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `batch_user_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userProfileUrl` TEXT NOT NULL, `userName` TEXT NOT NULL, `userIcon` TEXT NOT NULL, `nickName` TEXT, `userId` TEXT NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5b0d6b8f1e2a4c3d9e7f6a5b4c3d2e1f')")
    }

    override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `batch_user_info`")
    }

    override fun onCreate(connection: SQLiteConnection) {
    }

    override fun onOpen(connection: SQLiteConnection) {
        db.initInvalidationTracker(connection)
    }

    override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
    }

    override fun onPostMigrate(connection: SQLiteConnection) {
    }

    override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        val columns = mutableMapOf(
            "id" to TableInfo.Column("id", "INTEGER", true, 1, null, 1),
            "userProfileUrl" to TableInfo.Column("userProfileUrl", "TEXT", true, 0, null, 1),
            "userName" to TableInfo.Column("userName", "TEXT", true, 0, null, 1),
            "userIcon" to TableInfo.Column("userIcon", "TEXT", true, 0, null, 1),
            "nickName" to TableInfo.Column("nickName", "TEXT", false, 0, null, 1),
            "userId" to TableInfo.Column("userId", "TEXT", true, 0, null, 1),
        )
        val expected = TableInfo("batch_user_info", columns, mutableSetOf(), mutableSetOf())
        val existing = TableInfo.read(connection, "batch_user_info")
        if (expected != existing) {
            return ValidationResult(false, "batch_user_info(app.batch.UserInfo).\n Expected:\n$expected\n Found:\n$existing")
        }
        return ValidationResult(true, null)
    }
}
