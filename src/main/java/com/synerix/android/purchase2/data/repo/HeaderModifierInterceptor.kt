/*
 * Sets a User-Agent header built from the billing config's app name and version on every outgoing
 * request, replacing any existing one, then passes the request on down the chain.
 */
package com.synerix.android.purchase2.data.repo

import app.billing.BillingManager

import okhttp3.Interceptor
import okhttp3.Response

class HeaderModifierInterceptor() : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val config = BillingManager.config
        val ua = "X-Android/${config.appName}/${config.versionName}"
        val builder = chain.request().newBuilder()
        if (ua.isNotEmpty()) {
            builder.header("User-Agent", ua)
        }
        return chain.proceed(builder.build())
    }
}
