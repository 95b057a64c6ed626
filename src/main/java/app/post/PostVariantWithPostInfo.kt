/*
 * Adapts a post variant and its optional parent post to the author and media-item interfaces. It
 * is always a single item, never a group: child lookups and the player model return the object
 * itself. Media fields are read from the variant.
 */
package app.post

import androidx.media3.ui.compose.ext.data.IMediaItemModel
import app.author.AuthorModel
import com.google.common.net.MediaType

/**
 * Data class combining PostVariantEntity with parent PostEntity info.
 */
data class PostVariantWithPostInfo(
    val postVariant: PostVariantEntity,
    val post: PostEntity?,
) : AuthorModel, IMediaItemModel {

    /**
     * Declared in the class body, so it is left out of the data class's equals, hashCode and copy.
     */
    var checked: Boolean = false

    override val isGroup: Boolean get() = false

    override fun wrapChildAt(index: Int): IMediaItemModel {
        return this
    }

    override fun getChildItems(): List<IMediaItemModel> {
        return listOf(this)
    }

    override val width: Int get() = postVariant.width
    override val height: Int get() = postVariant.height
    override val uri: String get() = postVariant.savedUri ?: ""
    override val previewUri: String
        get() = postVariant.thumbnailUrl ?: postVariant.savedUri ?: ""

    override val mediaType: MediaType get() = postVariant.mediaType
    override fun getAuthor():String{
        // Uses the variant's origin URL when no parent post is attached.
        return post?.originUrl ?: postVariant.originUrl
    }
    override fun getAuthorAvatarUrl(): String = postVariant.resourceUrl

    override fun asPurePlayerModel(): IMediaItemModel {
        return this
    }

    fun hasSavedUri(): Boolean = !postVariant.savedUri.isNullOrEmpty()
}
