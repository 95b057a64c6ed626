package app.request

import app.download4.DownloadRequest2
import com.google.common.net.MediaType

/**
 * A resource to fetch: its url (also the key fetches are shared under) and the extra values the
 * fetchers read (master_url, audio_url, media_type).
 */
open class FetchRequest(val url: String, val params: Map<String, Any>) {

    open fun key(): String = url

    /** The download of this url, of the given media type (any type when none is given). */
    fun toMediaItem(): DownloadRequest2 {
        val type = params["media_type"]?.toString()?.takeIf { it.isNotEmpty() }
        return DownloadRequest2(
            url,
            url,
            if (type != null) MediaType.parse(type) else MediaType.ANY_TYPE,
            params["audio_url"]?.toString(),
        )
    }

    override fun toString(): String = "FetchRequest(url=$url, params=$params)"
}
