package app.download.query

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.post.PostVariantEntity
import dao.PostVariantDao

// Binds a post variant row to the insert statement, column by column.
class PostVariantInsertAdapter(
    val dao: PostVariantDao,
    impl: RoomDatabase
) : EntityInsertionAdapter<PostVariantEntity>(impl) {
    override fun createQuery(): String {
        // INSERT OR IGNORE skips a row that breaks a uniqueness constraint instead of replacing
        // it. The 14 placeholders follow this column order, so bind() must bind in the same order.
        return "INSERT OR IGNORE INTO `post_variant` (`resourceUrl`,`originUrl`,`thumbnailUrl`,`parentUrl`,`mediaType`,`width`,`height`,`durationMs`,`savedUri`,`fileSize`,`createdAt`,`videoId`,`qualityValue`,`attachAudioUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
    }

    /**
     * Nullable columns bind SQL NULL through bindNull(). Every other column is bound directly, so those
     * fields must never be null here.
     */
    override fun bind(statement: SupportSQLiteStatement, postVariantEntity: PostVariantEntity) {
        statement.bindString(1, postVariantEntity.resourceUrl)
        statement.bindString(2, postVariantEntity.originUrl)
        val str = postVariantEntity.thumbnailUrl
        if (str == null) {
            statement.bindNull(3)
        } else {
            statement.bindString(3, str)
        }
        val str2 = postVariantEntity.parentUrl
        if (str2 == null) {
            statement.bindNull(4)
        } else {
            statement.bindString(4, str2)
        }
        val mediaType = postVariantEntity.mediaType
        // mediaType is stored as its toString() text, so changing that text leaves older rows
        // holding values that no longer match.
        val name = mediaType.toString()
        statement.bindString(5, name)
        statement.bindLong(6, postVariantEntity.width.toLong())
        statement.bindLong(7, postVariantEntity.height.toLong())
        statement.bindLong(8, postVariantEntity.durationMs)
        val str3 = postVariantEntity.savedUri
        if (str3 == null) {
            statement.bindNull(9)
        } else {
            statement.bindString(9, str3)
        }
        statement.bindLong(10, postVariantEntity.fileSize)
        statement.bindLong(11, postVariantEntity.createdAt)
        val str4 = postVariantEntity.videoId
        if (str4 == null) {
            statement.bindNull(12)
        } else {
            statement.bindString(12, str4)
        }
        statement.bindLong(13, postVariantEntity.qualityValue.toLong())
        val str5 = postVariantEntity.attachAudioUrl
        if (str5 == null) {
            statement.bindNull(14)
        } else {
            statement.bindString(14, str5)
        }
    }
}
