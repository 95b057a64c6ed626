/*
 * Holds a context, OkHttp client and build config, and creates services from them lazily on first
 * access.
 */
package app.analytics2

import android.content.Context
import app.config.AppBuildConfig

class NetworkComponents(
    @JvmField val context: Context?,
    @JvmField val okhttpClient: okhttp3.OkHttpClient,
    @JvmField val buildConfig: AppBuildConfig
) {
    @JvmField
    val apiLazy: Lazy<Any?> = lazy(ServiceFactory(this, 0))
    /**
     * Typed as Any, so callers must cast it to Lazy to read it.
     */
    val clientLazy: Any =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceFactory(this, 1))

    companion object {
        @JvmField
        val sharedLazy: Any =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED, DefaultValueFactory(4))
    }
}
