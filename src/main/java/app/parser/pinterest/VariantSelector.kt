package app.parser.pinterest

import app.core3.AppLogger
import app.post.PostVariantEntity
import kotlin.math.abs

/**
 * Picks the variants a parse offers (the parsers' share of the merged AppAdapter's selectFormats,
 * which stays out of the build).
 */
class VariantSelector {

    /**
     * Output order is images, then the chosen videos group by group, then audio. Videos are grouped
     * by videoId in first-seen order; a group keeps one variant per quality, and of more than three
     * qualities only those nearest 1080, 720 and 360.
     */
    fun selectBestCandidates(variants: List<PostVariantEntity>): List<PostVariantEntity> {
        val groups = LinkedHashMap<String, MutableList<PostVariantEntity>>()
        for (variant in variants.filter { it.isVideo }) {
            groups.getOrPut(variant.videoId ?: "") { ArrayList() }.add(variant)
        }
        val picked = groups.values.flatMap { group ->
            val seen = HashSet<Int>()
            val distinct = group.sortedByDescending { it.quality() }.filter { seen.add(it.quality()) }
            if (distinct.size > 3) {
                listOfNotNull(pickClosest(1080, distinct), pickClosest(720, distinct), pickClosest(360, distinct)).distinct()
            } else {
                distinct
            }
        }
        for (variant in picked) {
            AppLogger("downloader-parse").log { variant.toString() }
        }
        return variants.filter { it.isImage } + picked + variants.filter { it.isAudio }
    }

    /** Nearest quality within 240 of the target, else the first one at or above it. */
    private fun pickClosest(target: Int, variants: List<PostVariantEntity>): PostVariantEntity? =
        variants.filter { abs(it.quality() - target) < 240 }.minByOrNull { abs(it.quality() - target) }
            ?: variants.firstOrNull { it.quality() >= target }
}
