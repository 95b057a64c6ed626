/*
 * Holds the base URL and the single OkHttp client used for purchase requests. The client is built
 * once, on first access, with a 50 MB disk cache under the app cache directory, 15-second
 * timeouts, the User-Agent interceptor and a body-level logger.
 */
package com.synerix.android.purchase2.data.repo

import app.billing.BillingManager

import com.synerix.android.appcontext.AppContextHolder

import okhttp3.Cache
import okhttp3.OkHttpClient

import java.io.File
import java.util.concurrent.TimeUnit

import okhttp3.logging.HttpLoggingInterceptor

import ads.config.ServiceLocator

internal object HttpManager {
    private const val TIMEOUT_SECONDS = 15L
    val baseUrl: String
        get() {
            // The release server unless the config names another one
            return BillingManager.config.baseUrl ?: BASE_URL_RELEASE
        }

    private const val BASE_URL_RELEASE = "https://iap.example"

    private const val BASE_URL_SANDBOX = "https://iap-sandbox.example/Test"
    const val MEDIA_TYPE_JSON = "application/json; charset=utf-8"

    /**
     * Built lazily because building it reads AppContextHolder.appContext, so that context must be
     * set before first access.
     */
    val okhttpClient: OkHttpClient by lazy {
        val file = File(AppContextHolder.appContext.cacheDir, "purchase_cache")
        if (!file.exists()) file.mkdirs()

        val builder = OkHttpClient.Builder()
        // 50 MB response cache
        builder.cache(Cache(file, 50L * 1024 * 1024))
        builder.connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        builder.readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        builder.writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        // Added before the logger, so logged requests already carry the User-Agent header.
        builder.addInterceptor(HeaderModifierInterceptor())
        // Nothing is logged when ServiceLocator.httpLogger is null.
        val loggingInterceptor = HttpLoggingInterceptor { message ->
            ServiceLocator.httpLogger?.debug { message }
        }
        // BODY level logs headers and full request and response bodies.
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        builder.addInterceptor(loggingInterceptor)
        builder.build()
    }
}
