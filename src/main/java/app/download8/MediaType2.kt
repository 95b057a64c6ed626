package app.download8

import com.google.common.net.MediaType

/** Media type ranges the item menu tells apart. */
object MediaType2 {
    /** Video and audio: the kinds the player plays through, so a play mode applies to them. */
    @JvmField
    val PLAYABLE: List<MediaType> = listOf(MediaType.ANY_VIDEO_TYPE, MediaType.ANY_AUDIO_TYPE)
}

/** True when this type falls within one of the ranges. */
fun MediaType.contains(ranges: List<MediaType>): Boolean = ranges.any { this.`is`(it) }
