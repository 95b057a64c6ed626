package app.ui.common

import app.author.AuthorModel
import app.post.PostVariantEntity
import app.post.PostVariantWithPostInfo

/** The first child's downloaded file record, or null when the item has no such child. */
fun firstMediaFile(item: AuthorModel): PostVariantEntity? =
    (item.getChildItems().firstOrNull() as? PostVariantWithPostInfo)?.postVariant
