/*
 * Acts as a zero-argument factory whose t picks what it builds: 0 gives an OkHttpClient with its
 * timeouts taken from HttpHelper, any other value gives the JSON media type.
 */
package app.net.intercept

import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient

class ClientProvider(val t: Int) : () -> Any? {
    /**
     * Both shared instances are handed to lazy(), so each factory body runs at most once per
     * holder.
     */
    companion object {
        @JvmField
        val CLIENT_FACTORY = ClientProvider(0)
        @JvmField
        val JSON_MEDIA_TYPE_FACTORY = ClientProvider(1)
    }

    override fun invoke(): Any? {
        when (t) {
            0 -> {
                val timeout = HttpHelper.TIMEOUT_SECONDS
                val builder = OkHttpClient.Builder()
                // Connect, read and whole-call timeouts all use the same 30-second value.
                builder.connectTimeout(timeout, TimeUnit.SECONDS)
                builder.readTimeout(timeout, TimeUnit.SECONDS)
                builder.callTimeout(timeout, TimeUnit.SECONDS)
                return builder.build()
            }
            else -> {
                return "application/json;charset=utf-8".toMediaTypeOrNull()
            }
        }
    }

}
