/*
 * Runs one blocking HTTP request for a script caller and returns a JSON string with the status,
 * final URL, headers and body. The arguments are the method, the URL and an options map with
 * optional headers, body and followRedirects; options that are missing or of the wrong type are
 * ignored. The shared client is reused, or copied with a different redirect policy, and the
 * elapsed time goes into JsExecutor.networkCostTime. Any failure is logged and yields null.
 */
package app.js.runner

import app.net.intercept.HttpClientHolder
import com.synerix.android.ump.jsrunner.JsExecutor
import com.synerix.android.ump.jsrunner.js.JsEngine.JsCallback
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.util.Locale
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

internal class Fetch2Callback : JsCallback {
    override fun onCallback(vararg args: Any?): Any? {
        if (args.size < 3) {
            JsExecutor.spLogger.error { "Invalid fetch2 args number:${args.size}" }
            return null
        }
        return runCatching {
            val method = args[0].toString()
            val url = args[1].toString()
            val requestProperties = args[2] as? Map<*, *>
            val headers = requestProperties?.get("headers") as? Map<*, *>
            val body = requestProperties?.get("body") as? String
            val followRedirects = requestProperties?.get("followRedirects") as? Boolean
            // Resetting before the request means the field ends up holding this request's duration
            // rather than a running total.
            JsExecutor.networkCostTime = 0L
            val request = Request.Builder().apply {
                url(url)
                headers?.forEach { (key, value) ->
                    addHeader(key.toString(), value.toString())
                }
                // Uppercasing with Locale.ROOT lets, for example, "get" match GET under any
                // default locale.
                val methods = method.uppercase(Locale.ROOT)
                when (methods) {
                    "GET" -> {
                        // OkHttp rejects a body on GET and HEAD, so these pass null and any given
                        // body is dropped.
                        method("GET", null)
                    }
                    "HEAD" -> {
                        method("HEAD", null)
                    }
                    else -> {
                        // Any other method (POST, PUT, DELETE...) is sent as named, with an empty body when none is given
                        method(methods, (body ?: "").toRequestBody())
                    }
                }
            }.build()
            val requestStartTime = System.currentTimeMillis()
            // Reuse the shared client unless the requested redirect policy differs
            val httpClient = HttpClientHolder.client.value.let { httpClient ->
                if (httpClient.followRedirects != (followRedirects ?: true)) {
                    // newBuilder keeps the shared client's settings and changes only the redirect
                    // policy. A missing option means follow, so followRedirects=false against a
                    // following client builds this copy.
                    httpClient.newBuilder().followRedirects(followRedirects ?: true).build()
                } else {
                    httpClient
                }
            }
            val response = FirebasePerfOkHttpClient.execute(httpClient.newCall(request))
            val cost = System.currentTimeMillis() - requestStartTime
            JsExecutor.networkCostTime += cost
            JSONObject().apply {
                put("statusCode", response.code)
                put(
                    "url",
                    response.networkResponse?.request?.url ?: ""
                )
                // Headers are stored as a nested JSON string, not an object, mapping each name to
                // its list of values.
                put(
                    "headers",
                    JSONObject(response.headers.toMultimap()).toString()
                )
                put("body", response.body?.string())
            }.toString()
        }.onFailure { e ->
            JsExecutor.spLogger.error { "execute http request error: ${e.message}" }
        }.getOrNull()
    }

}
