package app.cache

import android.content.res.Configuration
import android.net.Uri
import j8.k_2

class UriCacheKeyer : KeyGenerator {
    override fun key(any: Any, options: k_2): String {
        any as Uri
        // The same resource URI can load differently in day and night themes, so its key carries
        // the night bits.
        if (any.scheme == android.content.ContentResolver.SCHEME_ANDROID_RESOURCE) {
            return any.toString() + "-" +
                    // Include the night mode as part of the cache key.
                    (options.a.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
        }

        // Use the URI as the cache key for all other URIs.
        return any.toString()
    }
}
