package migration

import androidx.room.RoomOpenHelper
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import com.synerix.android.downloader.scaffold.common.data.database.PostDownloadDatabase_Impl

/**
 * Creates the tables of post_download at version 5 (post_variant and post, with the columns the
 * migrations added) and hands open/create to the database's callbacks.
 */
class PostDownloadOpenCallback(private val database: PostDownloadDatabase_Impl) : RoomOpenHelper.Delegate(5) {

    override fun createAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `post_variant` (`resourceUrl` TEXT NOT NULL, `originUrl` TEXT NOT NULL, `thumbnailUrl` TEXT, `parentUrl` TEXT, `mediaType` TEXT NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `durationMs` INTEGER NOT NULL, `savedUri` TEXT, `fileSize` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `videoId` TEXT DEFAULT NULL, `qualityValue` INTEGER NOT NULL DEFAULT 0, `attachAudioUrl` TEXT DEFAULT NULL, PRIMARY KEY(`resourceUrl`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `post` (`originUrl` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `title` TEXT, `desc` TEXT, `author` TEXT, `authorAvatarUrl` TEXT, `authorId` TEXT DEFAULT NULL, `authorProfile` TEXT DEFAULT NULL, `likes` INTEGER NOT NULL, PRIMARY KEY(`originUrl`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3a4965f1e54f3bda06e42ae1826c0839')")
    }

    override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `post_variant`")
        db.execSQL("DROP TABLE IF EXISTS `post`")
    }

    override fun onCreate(db: SupportSQLiteDatabase) {
    }

    /** After migrations, both tables must have every column of version 5. */
    override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        for ((table, columns) in COLUMNS) {
            val found = TableInfo.read(db, table).columns.keys
            if (!found.containsAll(columns)) {
                return RoomOpenHelper.ValidationResult(false, "$table expected $columns, found $found")
            }
        }
        return RoomOpenHelper.ValidationResult(true, null)
    }

    companion object {
        val COLUMNS = mapOf(
            "post_variant" to listOf(
                "resourceUrl", "originUrl", "thumbnailUrl", "parentUrl", "mediaType", "width", "height",
                "durationMs", "savedUri", "fileSize", "createdAt", "videoId", "qualityValue", "attachAudioUrl",
            ),
            "post" to listOf(
                "originUrl", "createdAt", "title", "desc", "author", "authorAvatarUrl", "authorId", "authorProfile", "likes",
            ),
        )
    }

    override fun onOpen(db: SupportSQLiteDatabase) {
        // Runs on every open so observers are told about writes to the two tables.
        database.initInvalidationTracker(db)
    }
}
