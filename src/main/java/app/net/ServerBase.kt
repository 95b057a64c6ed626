package app.net

import java.net.URI

/**
 * The servers the app talks to (its own and the form service that HttpPoster posts to) are
 * reached at the URLs as written, unless the system property
 * "app.server.base" names another base (a local replacement server): the path and query then go
 * there.
 */
object ServerBase {
    fun url(url: String): String {
        val base = System.getProperty("app.server.base") ?: return url
        val uri = URI(url)
        return base.trimEnd('/') + uri.rawPath + (uri.rawQuery?.let { "?$it" } ?: "")
    }
}
