package app.di

import android.content.Context
import okhttp3.OkHttpClient

class DownloadEnvironment(
    @JvmField val context: Context,
    @JvmField val okhttpClient: OkHttpClient
) {

    /**
     * Each service is built from the context the first time it is accessed and then reused.
     */
    @JvmField
    val fileDirectory = lazy<Any?>(ServiceFactory(this, 0))

    @JvmField
    val cacheDirectory = lazy<Any?>(ServiceFactory(this, 1))

    @JvmField
    val taskDirectory = lazy<Any?>(ServiceFactory(this, 2))
}
