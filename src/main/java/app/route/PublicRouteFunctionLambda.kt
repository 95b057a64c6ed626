package app.route

import android.net.Uri

/**
 * The URL tests of SocialAppRegistry: the id picks the app, and a URL passes when its host is one
 * of that app's sites or a subdomain of one.
 */
class PublicRouteFunctionLambda(private val id: Int) : (String) -> Boolean {
    override fun invoke(url: String): Boolean {
        val sites = when (id) {
            18 -> listOf("instagram.com")
            19 -> listOf("x.com", "twitter.com")
            20 -> listOf("threads.net", "threads.com")
            21 -> listOf("pinterest.com", "pin.it")
            22 -> listOf("whatsapp.com", "wa.me")
            23 -> listOf("facebook.com", "fb.watch")
            else -> listOf("tiktok.com")
        }
        val host = Uri.parse(url).host?.lowercase() ?: return false
        return sites.any { host == it || host.endsWith(".$it") }
    }
}
