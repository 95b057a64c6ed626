package app.di

import android.content.Context
import okhttp3.OkHttpClient

internal class DownloadEnvironment(
    val context: Context,
    val okhttpClient: OkHttpClient
) {

    /**
     * Each directory is built from the context the first time it is accessed and then reused.
     */
    val fileDirectory: FileDirectory by lazy {
        fileDirectory(context)
    }

    val cacheDirectory: CacheDirectory by lazy {
        cacheDirectory(context)
    }

    val taskDirectory: CacheDirectory by lazy {
        taskDirectory(context)
    }
}
