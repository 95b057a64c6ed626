package androidx.media3.common

import mediatype.MediaType2

/**
 * Concrete subtypes pass through; wildcards map to a file extension or "".
 */
fun MediaType2.guessSubtype(): String = when {
    "*" != this.type && "*" != this.subtype -> this.subtype
    this.matches(MediaType2.IMAGE_JPEG) -> "jpg"
    this.matches(MediaType2.VIDEO_MP4) -> "mp4"
    this.matches(MediaType2.AUDIO_MPEG) -> "mp3"
    else -> ""
}
