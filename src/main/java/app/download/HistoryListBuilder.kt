package app.download

import app.author.PostDownloadResource
import app.download7.SortField
import app.post.PostVariantEntity
import app.post.PostVariantWithPostInfo

/**
 * Builds one history tab: the stored variants of that media kind, grouped by their post, newest
 * download (or largest size) first. A post is selected when its URL is among the selected ids.
 * The entitlement and display-mode values only make the list re-emit when they change.
 */
object HistoryListBuilder {

    fun build(
        type: MediaType2,
        items: List<PostVariantWithPostInfo>,
        ids: Set<String>,
        sort: SortField,
        entitlements: Any?,
        mode: Any?
    ): List<PostDownloadResource> {
        val matching = items.filter {
            val variant = it.postVariant
            when (type) {
                MediaType2.VIDEO -> variant.isVideo
                MediaType2.IMAGE -> variant.isImage
                else -> variant.isAudio
            }
        }
        val posts = matching.groupBy { it.postVariant.originUrl }.map { (origin, entities) ->
            PostDownloadResource(entities, selected = origin in ids)
        }
        return when (sort) {
            SortField.FileSize -> posts.sortedByDescending { it.totalSize }
            else -> posts.sortedByDescending { post -> post.entities.maxOf { it.postVariant.createdAt } }
        }
    }

    /**
     * The variants of one folder: those whose file [isPrivate] says lies in the private folder for
     * the private folder ([includeHidden]), the others for the history. Each variant is marked
     * checked when private, as the move-in and move-out jobs read it. A variant whose saved file is
     * [missing] is left out.
     */
    fun splitPrivate(
        items: List<PostVariantWithPostInfo>,
        includeHidden: Boolean,
        isPrivate: (PostVariantEntity) -> Boolean,
        missing: Set<String> = emptySet()
    ): List<PostVariantWithPostInfo> {
        items.forEach { it.checked = isPrivate(it.postVariant) }
        return items.filter { it.checked == includeHidden && it.postVariant.savedUri !in missing }
    }
}
