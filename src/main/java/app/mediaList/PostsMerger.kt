package app.mediaList

import app.author.PostDownloadResource

/**
 * Merges the batch items with the stored posts: each batch item, in the batch's order, is replaced
 * by the stored post of the same file once that file is saved.
 */
class PostsMerger(private val kind: Int) :
    suspend (List<PostDownloadResource>, List<PostDownloadResource>) -> Any? {
    override suspend fun invoke(batch: List<PostDownloadResource>, stored: List<PostDownloadResource>): Any? =
        batch.map { item -> stored.firstOrNull { it.getAuthorAvatarUrl() == item.getAuthorAvatarUrl() } ?: item }
}
