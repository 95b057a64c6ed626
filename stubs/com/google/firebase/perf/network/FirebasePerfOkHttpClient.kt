// Stand-in for Firebase Performance's OkHttp wrapper (not served on Maven Central), with only the
// members the app calls: it runs the call as it is, without recording a network metric.
package com.google.firebase.perf.network

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

object FirebasePerfOkHttpClient {
    @JvmStatic
    fun execute(call: Call): Response = call.execute()

    @JvmStatic
    fun enqueue(call: Call, callback: Callback) = call.enqueue(callback)
}
