package app.download.query

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query as dbQuery
import androidx.sqlite.db.SupportSQLiteStatement
import app.post.PostEntity

/**
 * DAO of the post table: inserts posts and fills the post of each variant row read by
 * PostDownloadQuery.
 */
class PostVariantDaoHolder(val database: RoomDatabase) {

    private val insertAdapter = object : EntityInsertionAdapter<PostEntity>(database) {
        override fun createQuery() =
            "INSERT OR REPLACE INTO `post` (`originUrl`,`createdAt`,`title`,`desc`,`author`,`authorAvatarUrl`,`authorId`,`authorProfile`,`likes`) VALUES (?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: PostEntity) {
            statement.bindString(1, entity.originUrl)
            statement.bindLong(2, entity.createdAt)
            listOf(entity.title, entity.desc, entity.author, entity.authorAvatarUrl, entity.authorId, entity.authorProfile)
                .forEachIndexed { i, v -> if (v == null) statement.bindNull(3 + i) else statement.bindString(3 + i, v) }
            statement.bindLong(9, entity.likes.toLong())
        }
    }

    fun insert(post: PostEntity) {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            insertAdapter.insert(post)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /** Fills each key (an originUrl) of [posts] with its post row, when there is one. */
    fun fetchPostsByOriginUrl(posts: MutableMap<String, PostEntity?>) {
        if (posts.isEmpty()) return
        val keys = posts.keys.toList()
        val query = RoomSQLiteQuery.acquire(
            "SELECT * FROM `post` WHERE `originUrl` IN (" + keys.joinToString(",") { "?" } + ")", keys.size
        )
        keys.forEachIndexed { i, key -> query.bindString(i + 1, key) }
        val cursor = dbQuery(database, query, false, null)
        try {
            val c = { name: String -> getColumnIndexOrThrow(cursor, name) }
            while (cursor.moveToNext()) {
                fun str(name: String) = c(name).let { if (cursor.isNull(it)) null else cursor.getString(it) }
                val originUrl = cursor.getString(c("originUrl"))
                posts[originUrl] = PostEntity(
                    originUrl, cursor.getLong(c("createdAt")), str("title"), str("desc"), str("author"),
                    str("authorAvatarUrl"), str("authorId"), str("authorProfile"), cursor.getInt(c("likes"))
                )
            }
        } finally {
            cursor.close()
            query.release()
        }
    }
}
