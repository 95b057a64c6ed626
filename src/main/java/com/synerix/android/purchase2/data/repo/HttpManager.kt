package com.synerix.android.purchase2.data.repo

import app.billing.BillingManager

import com.synerix.android.appcontext.AppContextHolder

import cy.c0_2
import cy.d0_2
import cy.g_2

import java.io.File
import java.util.concurrent.TimeUnit

import qy.b_2

import ads.config.ServiceLocator

import util.unsafeLazy

internal object HttpManager {
    /**
     * The same 15 seconds is used for every timeout set below.
     */
    private const val TIMEOUT_SECONDS = 15L
    val baseUrl: String
        get() {
            // Only the release server is used; the config must be initialized all the same
            BillingManager.config
            return BASE_URL_RELEASE
        }

    private const val BASE_URL_RELEASE = "https://iap.example"

    private const val BASE_URL_SANDBOX = "https://iap-sandbox.example/Test"
    const val MEDIA_TYPE_JSON = "application/json; charset=utf-8"

    /**
     * Built once on first use; the cache directory is created then, not earlier.
     */
    val okhttpClient: d0_2 by unsafeLazy {
        val file = File(AppContextHolder.appContext.cacheDir, "purchase_cache")
        if (!file.exists()) file.mkdirs()

        val builder = c0_2()
        // 50 MB response cache
        builder.k = g_2(file, 50L * 1024 * 1024)
        builder.c(TIMEOUT_SECONDS)
        builder.d(TIMEOUT_SECONDS)
        builder.z = dy.a_2.b(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        builder.a(HeaderModifierInterceptor())
        // Nothing is logged when ServiceLocator.logger is null.
        val loggingInterceptor = b_2 { message ->
            ServiceLocator.logger?.debug { message }
        }
        // BODY level sends whole request and response bodies to the debug logger.
        loggingInterceptor.c = qy.a_2.BODY
        builder.a(loggingInterceptor)
        d0_2(builder)
    }
}
