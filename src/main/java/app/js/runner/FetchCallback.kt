/*
 * Performs a blocking HTTP request for a script caller and returns only the response body text, or
 * null on failure, which is logged. The first argument is the URL. The second is an optional map
 * with headers and a JSON-text body: with a body the request is a POST, otherwise a GET. The
 * call's duration is stored in JsExecutor.networkCostTime.
 */
package app.js.runner

import app.net.intercept.HttpClientHolder
import com.synerix.android.ump.jsrunner.JsExecutor
import com.synerix.android.ump.jsrunner.js.JsEngine.JsCallback
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import okhttp3.FormBody
import okhttp3.Request
import org.json.JSONObject

internal class FetchCallback : JsCallback {

    override fun onCallback(vararg args: Any?): Any? {
        if (args.size < 2) {
            JsExecutor.spLogger.error { "Invalid fetch args number:${args.size}" }
            return null
        }
        return runCatching {
            JsExecutor.networkCostTime = 0L
            val request = Request.Builder().apply {
                url(args[0].toString())
                val requestProperties = args[1] as? Map<*, *>
                requestProperties?.let {
                    val headers = it["headers"] as? Map<*, *>
                    headers?.forEach { (key, value) ->
                        addHeader(key.toString(), value.toString())
                    }
                    // A body that is not a string throws a cast exception here, and the whole call
                    // yields null.
                    val body = it["body"] as String?
                    val inputBody = when (body) {
                        null -> null
                        else -> {
                            // Blank text counts as no body; any other text must parse as a JSON
                            // object, or the call fails.
                            body.ifBlank { null }
                        }
                    }?.let { str ->
                        JSONObject(str)
                    }

                    if (inputBody != null) {
                        // The JSON body's fields are sent as a form
                        val formBody = FormBody.Builder().apply {
                            // Each top-level key becomes one form field, with optString turning
                            // numbers or nested objects into text, e.g. {"a":1} sends a=1.
                            inputBody.keys().forEach { key ->
                                add(key, inputBody.optString(key))
                            }
                        }.build()
                        method("POST", formBody)
                    }
                }
            }.build()
            val requestStartTime = System.currentTimeMillis()
            val response = FirebasePerfOkHttpClient.execute(HttpClientHolder.client.value.newCall(request))
            val cost = System.currentTimeMillis() - requestStartTime
            JsExecutor.networkCostTime += cost
            response.body?.string()
        }.onFailure { e ->
            JsExecutor.spLogger.error { "execute http request error: ${e.message}" }
        }.getOrNull()
    }

}
