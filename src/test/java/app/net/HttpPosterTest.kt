package app.net

import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import replacementserver.ReplacementServer

// The feedback forms' post: the fields go form-encoded to the form service (here the replacement
// server, through app.server.base); a refused post reports false instead of throwing.
class HttpPosterTest {
    private val server = ReplacementServer().start()
    private val poster = HttpPoster(OkHttpClient())

    @After
    fun stop() = server.stop()

    @Test
    fun formFieldsReachTheFormServiceAndARefusalIsFalse() {
        val form = "https://docs.google.com/forms/u/0/d/e/FORM_ID_PLACEHOLDER/formResponse"
        assertTrue(poster.sendPost(form, linkedMapOf("entry.624605488" to "Bug", "entry.526139713" to "a b&c")))
        val received = server.received.single()
        assertEquals("POST", received.method)
        assertEquals("/forms/u/0/d/e/FORM_ID_PLACEHOLDER/formResponse", received.path)
        assertEquals("entry.624605488=Bug&entry.526139713=a%20b%26c", received.body)

        assertFalse(poster.sendPost("https://docs.google.com/forms/unknown", emptyMap()))
    }
}
