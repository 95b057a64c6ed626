package app.network

import android.content.Context
import okhttp3.OkHttpClient

/** The HTTP client downloads use; a null user agent leaves OkHttp's own. */
class ClientSource(val context: Context, val okHttpClient: OkHttpClient, val userAgent: String? = null)
