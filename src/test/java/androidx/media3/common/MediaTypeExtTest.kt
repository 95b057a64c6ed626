package androidx.media3.common

import com.google.common.net.MediaType
import org.junit.Assert.assertEquals
import org.junit.Test

class MediaTypeExtTest {
    @Test
    fun wildcardTypesGetTheirUsualFileExtension() {
        assertEquals("webp", MediaType.parse("image/webp").guessSubtype())
        assertEquals("jpg", MediaType.ANY_IMAGE_TYPE.guessSubtype())
        assertEquals("mp4", MediaType.ANY_VIDEO_TYPE.guessSubtype())
        assertEquals("mp3", MediaType.ANY_AUDIO_TYPE.guessSubtype())
        assertEquals("", MediaType.ANY_TEXT_TYPE.guessSubtype())
    }
}
