/*
 * Serves as a four-argument suspend transform whose kind, fixed at construction, picks one of two
 * unrelated computations. invoke casts the untyped arguments to the types of the chosen branch, so
 * callers must pass them in that order and with those types, or a ClassCastException follows. Kind
 * 0 yields an Int mode from 0 to 4; any other kind yields a rebuilt PostParseResource, or null
 * when none is given.
 */
package app.download

import app.author.PostParseResource
import app.author.PostVariantResource
import xy.AppLog

/**
 * Combine transform with two modes:
 * kind 0 resolves a naming mode (0..4) from four strings,
 * any other kind merges download state into the variants of a parsed resource.
 */
class DownloadMatchFunction(private val kind: Int) : suspend (Any?, Any?, Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(first: Any?, second: Any?, third: Any?, fourth: Any?): Any? =
        when (kind) {
            0 -> signatureMatches(first as String?, second as String, third as String, fourth as String)
            else -> mergeVariants(
                first as PostParseResource?,
                second as List<String>,
                third as Map<String, Long>,
                fourth as Set<String>
            )
        }

    private fun signatureMatches(name: String?, posterId: String, channelName: String, caption: String): Int {
        var mode = 1
        // Mode stays 1 only when posterId is non-empty and channelName is empty. Past this test, a
        // non-empty posterId means channelName is non-empty too, so the branches after the first
        // run only with an empty posterId. For example, posterId "", name "a" and caption "a" give
        // 3, while caption "" gives 4.
        if (posterId.length <= 0 || channelName.length != 0) {
            if (posterId.length > 0 && channelName.length > 0) {
                mode = if (posterId == channelName) 3 else 2
            } else if (name == null || name.length == 0) {
                mode = 0
            } else if (caption.length == 0) {
                mode = 4
            } else {
                val logger = AppLog.logger
                logger.tag("downloader-pattern")
                logger.log(PatternLogMessage(caption, name, 0))
                mode = if (caption == name) 3 else 2
            }
        }
        return mode
    }

    private fun mergeVariants(
        resource: PostParseResource?,
        downloadedIds: List<String>,
        sizes: Map<String, Long>,
        activeIds: Set<String>
    ): PostParseResource? {
        if (resource == null) {
            return null
        }
        // A variant counts as downloaded when its id is in downloadedIds. It counts as active only
        // when it is not downloaded and its id is in activeIds. A size of zero or less is replaced
        // by sizes[id], or by 0 when the id is absent.
        val list = resource.variants.map { variant ->
            val downloaded = downloadedIds.any { it == variant.entity.id }
            var entity = variant.entity
            // Fill in a missing size from the known sizes
            if (entity.fileSize <= 0L) {
                entity = entity.copy(fileSize = sizes[entity.id] ?: 0L)
            }
            val active = !downloaded && activeIds.contains(variant.entity.id)
            PostVariantResource(entity, downloaded, active)
        }
        return PostParseResource(
            resource.originUrl,
            resource.title,
            resource.description,
            resource.author,
            resource.thumbnailUrl,
            resource.source,
            list
        )
    }
}
