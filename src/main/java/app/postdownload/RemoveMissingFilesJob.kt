/*
 * Finds saved files that have vanished. A blocking query loads every post_variant row that has a
 * savedUri, and each row is mapped by hand into a PostVariantEntity. Each URI is then checked on
 * disk or through the content resolver, and missing URIs are appended to the manager's pendingUrls
 * flow.
 */
package app.postdownload

import android.net.Uri
import android.webkit.URLUtil
import androidx.room.RoomSQLiteQuery
import com.google.common.net.MediaType
import app.post.PostVariantEntity
import com.synerix.android.appcontext.AppContextHolder
import androidx.room.util.getColumnIndexOrThrow
import futures.PreferenceKeys
import kotlinx.coroutines.flow.update
import java.io.File

/**
 * Adds to pendingUrls every saved URI whose target no longer exists. The post_variant rows
 * themselves are left untouched.
 */
class RemoveMissingFilesJob(private val repository: PostDownloadManager) {
    operator fun invoke() {
        val dao = repository.postVariantDao
        val query = RoomSQLiteQuery.acquire("SELECT * FROM post_variant WHERE savedUri IS NOT NULL", 0)
        val db = dao.database
        // Throws if called inside a suspending Room transaction, since this query runs blocking on
        // the caller's thread.
        db.assertNotSuspendingTransaction()
        val cursor = PreferenceKeys.query(db, query, false)
        val variants = try {
            // Column indexes are looked up by name once, so a missing column throws before any row
            // is read.
            val resourceUrlIndex = getColumnIndexOrThrow(cursor, "resourceUrl")
            val originUrlIndex = getColumnIndexOrThrow(cursor, "originUrl")
            val thumbnailUrlIndex = getColumnIndexOrThrow(cursor, "thumbnailUrl")
            val parentUrlIndex = getColumnIndexOrThrow(cursor, "parentUrl")
            val mediaTypeIndex = getColumnIndexOrThrow(cursor, "mediaType")
            val widthIndex = getColumnIndexOrThrow(cursor, "width")
            val heightIndex = getColumnIndexOrThrow(cursor, "height")
            val durationMsIndex = getColumnIndexOrThrow(cursor, "durationMs")
            val savedUriIndex = getColumnIndexOrThrow(cursor, "savedUri")
            val fileSizeIndex = getColumnIndexOrThrow(cursor, "fileSize")
            val createdAtIndex = getColumnIndexOrThrow(cursor, "createdAt")
            val videoIdIndex = getColumnIndexOrThrow(cursor, "videoId")
            val qualityValueIndex = getColumnIndexOrThrow(cursor, "qualityValue")
            val attachAudioUrlIndex = getColumnIndexOrThrow(cursor, "attachAudioUrl")
            // The list is sized to the row count, one entity per row.
            val list = ArrayList<PostVariantEntity>(cursor.count)
            while (cursor.moveToNext()) {
                val resourceUrl = cursor.getString(resourceUrlIndex)
                val originUrl = cursor.getString(originUrlIndex)
                // Nullable text columns are checked with isNull first, while resourceUrl and
                // originUrl are read directly.
                val thumbnailUrl = if (cursor.isNull(thumbnailUrlIndex)) null else cursor.getString(thumbnailUrlIndex)
                val parentUrl = if (cursor.isNull(parentUrlIndex)) null else cursor.getString(parentUrlIndex)
                // A null mediaType is parsed as an empty string.
                val mediaType = MediaType.parse(cursor.getString(mediaTypeIndex) ?: "")
                val width = cursor.getInt(widthIndex)
                val height = cursor.getInt(heightIndex)
                val durationMs = cursor.getLong(durationMsIndex)
                val savedUri = if (cursor.isNull(savedUriIndex)) null else cursor.getString(savedUriIndex)
                val fileSize = cursor.getLong(fileSizeIndex)
                val createdAt = cursor.getLong(createdAtIndex)
                val videoId = if (cursor.isNull(videoIdIndex)) null else cursor.getString(videoIdIndex)
                val qualityValue = cursor.getInt(qualityValueIndex)
                val attachAudioUrl = if (cursor.isNull(attachAudioUrlIndex)) null else cursor.getString(attachAudioUrlIndex)
                list.add(
                    PostVariantEntity(
                        resourceUrl, originUrl, thumbnailUrl, parentUrl, mediaType, width, height,
                        durationMs, savedUri, fileSize, createdAt, videoId, qualityValue, attachAudioUrl
                    )
                )
            }
            list
        } finally {
            cursor.close()
            query.release()
        }
        variants.forEach { variant ->
            val uri = variant.savedUri ?: return@forEach
            // A parse or query failure skips only that entry, which then stays out of pendingUrls.
            runCatching {
                val uriObj = Uri.parse(uri)
                val exists = if (URLUtil.isFileUrl(uri)) {
                    File(uriObj.path.orEmpty()).exists()
                } else {
                    AppContextHolder.appContext
                        .contentResolver
                        .query(uriObj, null, null, null, null)
                        ?.use { it.moveToFirst() } == true
                }
                if (!exists) {
                    // update retries its lambda until the swap succeeds, so concurrent additions
                    // to pendingUrls are not lost.
                    repository.pendingUrls.update { it + uri }
                }
            }
        }
    }
}
