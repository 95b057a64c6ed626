package app.request

import app.download4.DownloadRequest2
import com.google.common.net.MediaType

/**
 * What a fetcher is asked for: a URL plus named extras. Requests with the same key share one
 * running fetch.
 */
open class FetchRequest(val url: String, val extras: Map<String, Any?> = emptyMap()) {

    open fun key(): String = url

    /** The download of this url, of the extra media_type (any type when none is given). */
    fun toMediaItem(): DownloadRequest2 {
        val type = extras["media_type"]?.toString()?.takeIf { it.isNotEmpty() }
        return DownloadRequest2(
            url,
            url,
            if (type != null) MediaType.parse(type) else MediaType.ANY_TYPE,
            extras["audio_url"]?.toString(),
        )
    }
}
