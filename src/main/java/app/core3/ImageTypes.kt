package app.core3

import com.google.common.net.MediaType

/** The media types that are saved as images. */
object ImageTypes {
    val imageTypes = listOf(MediaType.JPEG, MediaType.PNG, MediaType.WEBP, MediaType.GIF)
}
