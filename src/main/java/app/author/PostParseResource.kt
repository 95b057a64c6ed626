/*
 * Holds a parsed post with its author, duration, likes and variants. The cover, media type and
 * duration text are fixed at construction from the first variant, and the two has-methods check
 * whether there is any variant to choose between.
 */
package app.author

import com.google.common.net.MediaType
import util.formatDuration

data class PostParseResource(
    val originUrl: String,
    val title: String?,
    val desc: String?,
    val authorInfo: AuthorInfo,
    val durationMs: Long,
    val likes: Int,
    val variants: List<PostVariantResource>
) {

    val durationText: String = durationMs.formatDuration()

    val coverUrl: String = variants.firstOrNull()?.entity?.thumbnailUrl ?: ""

    val mediaType: MediaType = variants.firstOrNull()?.entity?.mediaType ?: MediaType.ANY_IMAGE_TYPE

    fun hasVariants(): Boolean {
        return variants.isNotEmpty()
    }

    /**
     * Any video variant gives true; otherwise three image variants that share one videoId give
     * false.
     */
    fun hasDistinctVariants(): Boolean {
        if (variants.any { it.entity.isVideo }) {
            return true
        }
        return variants.distinctBy {
            it.entity.videoId
        }.count() > 1
    }
}
