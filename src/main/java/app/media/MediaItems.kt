package app.media

import app.author.AuthorModel
import app.author.PostDownloadResource
import app.post.PostVariantEntity
import app.post.PostVariantWithPostInfo

/** The stored variant behind a list or player item: the variant itself, or a post's first one; null for any other item. */
fun AuthorModel.mediaItem(): PostVariantEntity? = when (this) {
    is PostVariantWithPostInfo -> postVariant
    is PostDownloadResource -> firstInfo
    else -> null
}
