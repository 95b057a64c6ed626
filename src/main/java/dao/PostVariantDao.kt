package dao

import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query as dbQuery
import app.download.query.PostVariantInsertAdapter
import app.post.PostVariantEntity
import com.google.common.net.MediaType

/**
 * DAO of the post_variant table, written as Room writes its generated DAOs (statements shared and
 * acquired per call).
 */
class PostVariantDao(val database: RoomDatabase) {

    val insertAdapter = PostVariantInsertAdapter(this, database)

    val updateSavedUriStatement = object : SharedSQLiteStatement(database) {
        override fun createQuery() = "UPDATE post_variant SET savedUri = ?, fileSize = ? WHERE resourceUrl = ?"
    }

    val deleteDao = object : SharedSQLiteStatement(database) {
        override fun createQuery() = "DELETE FROM post_variant WHERE resourceUrl = ?"
    }

    val insertDao get() = deleteDao

    private val clearSavedUriStatement = object : SharedSQLiteStatement(database) {
        override fun createQuery() = "UPDATE post_variant SET savedUri = ? WHERE resourceUrl = ?"
    }

    fun insert(variant: PostVariantEntity) {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            insertAdapter.insert(variant)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    fun updateSavedUri(resourceUrl: String, savedUri: String?) {
        database.assertNotSuspendingTransaction()
        val statement = clearSavedUriStatement.acquire()
        if (savedUri == null) statement.bindNull(1) else statement.bindString(1, savedUri)
        statement.bindString(2, resourceUrl)
        try {
            database.beginTransaction()
            try {
                statement.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        } finally {
            clearSavedUriStatement.release(statement)
        }
    }

    fun isDownloaded(resourceUrl: String): Boolean {
        val query = RoomSQLiteQuery.acquire(
            "SELECT EXISTS(SELECT 1 FROM post_variant WHERE resourceUrl = ? AND savedUri IS NOT NULL)", 1
        )
        query.bindString(1, resourceUrl)
        database.assertNotSuspendingTransaction()
        val cursor = dbQuery(database, query, false, null)
        try {
            return cursor.moveToFirst() && cursor.getInt(0) != 0
        } finally {
            cursor.close()
            query.release()
        }
    }

    fun findByResourceUrl(resourceUrl: String): PostVariantEntity? {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM post_variant WHERE resourceUrl = ?", 1)
        query.bindString(1, resourceUrl)
        return read(query).firstOrNull()
    }

    fun getAll(): List<PostVariantEntity> = read(RoomSQLiteQuery.acquire("SELECT * FROM post_variant", 0))

    /** The variants whose download has not finished (no saved file yet). */
    fun getAllPendingVariants(): List<PostVariantEntity> =
        read(RoomSQLiteQuery.acquire("SELECT * FROM post_variant WHERE savedUri IS NULL", 0))

    private fun read(query: RoomSQLiteQuery): List<PostVariantEntity> {
        database.assertNotSuspendingTransaction()
        val cursor = dbQuery(database, query, false, null)
        try {
            val c = { name: String -> getColumnIndexOrThrow(cursor, name) }
            val list = ArrayList<PostVariantEntity>(cursor.count)
            while (cursor.moveToNext()) {
                fun str(name: String) = c(name).let { if (cursor.isNull(it)) null else cursor.getString(it) }
                list.add(
                    PostVariantEntity(
                        cursor.getString(c("resourceUrl")), cursor.getString(c("originUrl")),
                        str("thumbnailUrl"), str("parentUrl"), MediaType.parse(cursor.getString(c("mediaType"))),
                        cursor.getInt(c("width")), cursor.getInt(c("height")), cursor.getLong(c("durationMs")),
                        str("savedUri"), cursor.getLong(c("fileSize")), cursor.getLong(c("createdAt")),
                        str("videoId"), cursor.getInt(c("qualityValue")), str("attachAudioUrl")
                    )
                )
            }
            return list
        } finally {
            cursor.close()
            query.release()
        }
    }
}
