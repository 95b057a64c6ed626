package app.webview.ui

import android.webkit.CookieManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/** The service the login page signs in to: its update.txt holds the TikTok login address. */
const val LOGIN_SERVICE_URL = "https://files.example/public/ods/v1/tiktok/update.txt"

/**
 * Reads the TikTok login address from the login service with the cookies the login page holds.
 * Null when the service can't be read.
 */
suspend fun WebLoginViewModel.retrieveLoginTiktokUrl(url: String = LOGIN_SERVICE_URL): String? =
    withContext(Dispatchers.IO) {
        runCatching {
            val request = Request.Builder().url(url)
            CookieManager.getInstance().getCookie(url)?.let { request.header("Cookie", it) }
            OkHttpClient().newCall(request.build()).execute().use { response ->
                if (response.isSuccessful) response.body?.string()?.trim() else null
            }
        }.getOrNull()
    }
