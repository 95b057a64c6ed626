/*
 * Models a downloadable post as a list of variant entries plus download-task progress, and exposes
 * it to a media player through AuthorModel and IMediaItemModel. The player-facing fields are all
 * read from the first entry; an empty list falls back to empty strings, zero sizes and an image
 * media type. Download progress comes from tasksState, and asPurePlayerModel drops it. wrapChildAt
 * splits an image group into single-entry copies. sizeText switches between the finished total
 * size and a live progress line, depending on isAllFinished.
 */
package app.author

import android.text.format.Formatter
import androidx.media3.ui.compose.ext.data.IMediaItemModel
import app.download.state.DownloadingInfoItem
import app.post.PostVariantEntity
import app.post.PostVariantWithPostInfo
import com.synerix.android.appcontext.AppContextHolder
import com.google.common.net.MediaType
import download.DownloadState

data class PostDownloadResource(
    val entities: List<PostVariantWithPostInfo>,
    val tasksState: DownloadingInfoItem = DownloadingInfoItem.EMPTY,
    val selected: Boolean = false,
    val onlinePlayingUri: String? = null,
    val adInfoWrapper: FamilyInfoWrapper? = null,
) : AuthorModel {
    /**
     * Declared in the class body, not the constructor, so copy() never carries it over; every copy
     * starts with null.
     */
    var error: Throwable? = null

    /**
     * Computed once at construction from the entries' fileSize values; an empty list gives 0.
     */
    val totalSize = entities.sumOf {
        it.postVariant.fileSize
    }

    val firstItem: PostVariantWithPostInfo? = entities.firstOrNull()

    val firstInfo: PostVariantEntity? = firstItem?.postVariant

    /**
     * Prefers the thumbnail, then the saved uri, and falls back to "" when there are no entries.
     */
    override val previewUri: String
        get() = firstInfo?.thumbnailUrl ?: firstInfo?.savedUri ?: ""

    /**
     * onlinePlayingUri, when set, overrides the first entry's saved uri.
     */
    override val uri: String
        get() = onlinePlayingUri ?: firstItem?.postVariant?.savedUri ?: ""

    override fun getAuthor(): String = firstInfo?.originUrl ?: ""

    override fun getAuthorAvatarUrl(): String = firstInfo?.resourceUrl ?: ""

    override val height: Int
        get() = firstInfo?.height ?: 0

    override val width: Int
        get() = firstInfo?.width ?: 0

    override val mediaType: MediaType
        get() = firstInfo?.mediaType ?: MediaType.ANY_IMAGE_TYPE

    override val isGroup: Boolean
        get() = mediaType.`is`(MediaType.ANY_IMAGE_TYPE)

    /**
     * Resets tasksState, so the player copy carries no download progress.
     */
    override fun asPurePlayerModel(): IMediaItemModel {
        return copy(
            tasksState = DownloadingInfoItem.EMPTY
        )
    }

    override fun getChildItems(): List<IMediaItemModel> {
        return entities
    }

    /**
     * For an image group, returns a copy holding only the entry at index. An index out of range
     * returns this unchanged, and so does any non-image item.
     */
    override fun wrapChildAt(index: Int): IMediaItemModel {
        return if (isGroup) {
            when (val item = entities.getOrNull(index)) {
                null -> this
                else -> copy(
                    entities = listOf(
                        item
                    )
                )
            }
        } else {
            this
        }
    }

    fun countSelected(): Int {
        return entities.count { it.hasSavedUri() }
    }

    fun getThumbUrl(): String {
        return firstItem?.post?.authorAvatarUrl ?: ""
    }

    fun getThumbPath(): String {
        return firstItem?.post?.author ?: ""
    }

    fun getThumbName(): String {
        return firstItem?.post?.desc ?: ""
    }

    val sizeText: String
        get() {
            // Once finished, shows only the total size, uppercased; a formatting exception yields
            // "".
            if (isAllFinished) {
                val context = AppContextHolder.appContext
                val fmt = try {
                    Formatter.formatShortFileSize(
                        context,
                        totalSize
                    )?.uppercase() ?: ""
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
                return fmt
            }
            val ts = tasksState
            val speed = ts.speed
            // A speed of zero or less adds no suffix; otherwise the suffix reads like " · 1.2
            // MB/s".
            val speedText = if (speed <= 0L) {
                ""
            } else {
                val context = AppContextHolder.appContext
                try {
                    Formatter.formatShortFileSize(
                        context,
                        speed
                    )?.uppercase() ?: ""
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }.let {
                    " · $it/s"
                }
            }
            // Nothing is shown until some bytes are cached, even when a speed is known.
            if (ts.bytesCached <= 0L) {
                return ""
            }
            // Builds "cached/total" plus the speed suffix, for example "12 MB/40 MB · 1.2 MB/s";
            // these two sizes are not uppercased.
            val format = StringBuilder()
                .append(Formatter.formatFileSize(AppContextHolder.appContext, ts.bytesCached))
                .append("/")
                .append(Formatter.formatFileSize(AppContextHolder.appContext, ts.totalBytes))
                .append(speedText)
                .toString()
            return format
        }

    val isAllFinished: Boolean
        get() {
            // An empty entity list counts as finished unless the task state is Failed.
            return tasksState.stateType != DownloadState.Failed && entities.all { it.hasSavedUri() }
        }

    fun isAllChecked(): Boolean {
        return entities.all {
            it.checked
        }
    }

    val displayTitle: String
        get() {
            // Joins authorAvatarUrl with the media type's top-level type, such as "image".
            return "$authorAvatarUrl${mediaType.type()}"
        }
}
