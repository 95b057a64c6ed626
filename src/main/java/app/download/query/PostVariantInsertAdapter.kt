package app.download.query

import androidx.room.d_2
import app.post.PostVariantEntity
import com.synerix.android.downloader.scaffold.common.data.database.PostDownloadDatabase_Impl
import z6.f_2

// Binds a post variant row to the insert statement, column by column.
class PostVariantInsertAdapter(
    val dao: PostVariantDaoHolder,
    impl: PostDownloadDatabase_Impl
) : d_2(impl, 0) {
    override fun b(): String {
        // INSERT OR IGNORE skips a row that breaks a uniqueness constraint instead of replacing
        // it. The 14 placeholders follow this column order, so e() must bind in the same order.
        return "INSERT OR IGNORE INTO `post_variant` (`resourceUrl`,`originUrl`,`thumbnailUrl`,`parentUrl`,`mediaType`,`width`,`height`,`durationMs`,`savedUri`,`fileSize`,`createdAt`,`videoId`,`qualityValue`,`attachAudioUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
    }

    /**
     * Nullable columns bind SQL NULL through g(). Every other column is bound directly, so those
     * fields must never be null here.
     */
    override fun e(statement: f_2, obj: Any) {
        val postVariantEntity = obj as PostVariantEntity
        statement.q(1, postVariantEntity.resourceUrl)
        statement.q(2, postVariantEntity.originUrl)
        val str = postVariantEntity.thumbnailUrl
        if (str == null) {
            statement.g(3)
        } else {
            statement.q(3, str)
        }
        val str2 = postVariantEntity.parentUrl
        if (str2 == null) {
            statement.g(4)
        } else {
            statement.q(4, str2)
        }
        val converters = dao.converters
        val mediaType = postVariantEntity.mediaType
        // mediaType is stored as its toString() text, so changing that text leaves older rows
        // holding values that no longer match.
        val name = mediaType.toString()
        statement.q(5, name)
        statement.c(6, postVariantEntity.width)
        statement.c(7, postVariantEntity.height)
        statement.c(8, postVariantEntity.durationMs)
        val str3 = postVariantEntity.savedUri
        if (str3 == null) {
            statement.g(9)
        } else {
            statement.q(9, str3)
        }
        statement.c(10, postVariantEntity.fileSize)
        statement.c(11, postVariantEntity.createdAt)
        val str4 = postVariantEntity.videoId
        if (str4 == null) {
            statement.g(12)
        } else {
            statement.q(12, str4)
        }
        statement.c(13, postVariantEntity.qualityValue)
        val str5 = postVariantEntity.attachAudioUrl
        if (str5 == null) {
            statement.g(14)
        } else {
            statement.q(14, str5)
        }
    }
}
