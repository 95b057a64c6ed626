package app.analytics2

import android.content.Context
import app.config.AppBuildConfig

class NetworkComponents(
    val context: Context?,
    val okhttpClient: okhttp3.OkHttpClient,
    val buildConfig: AppBuildConfig
) {
    /**
     * apiLazy uses lazy()'s default synchronized mode. The other two are Lazy instances held as
     * Any.
     */
    val apiLazy: Lazy<Any?> = lazy(ServiceFactory(this, 0))
    val clientLazy: Any =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceFactory(this, 1))

    companion object {
        val sharedLazy: Any =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED, DefaultValueFactory(4))
    }
}
