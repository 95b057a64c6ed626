/*
 * Turns a media type into a subtype string, using jpg, mp4 or mp3 for wildcard types that cover
 * those formats, and an empty string otherwise.
 */
package androidx.media3.common

import com.google.common.net.MediaType

fun MediaType.guessSubtype(): String = when {
    "*" != this.type() && "*" != this.subtype() -> this.subtype()
    MediaType.JPEG.`is`(this) -> "jpg"
    MediaType.MP4_VIDEO.`is`(this) -> "mp4"
    MediaType.MPEG_AUDIO.`is`(this) -> "mp3"
    else -> ""
}
