package com.google.firebase.perf.network

import okhttp3.Call
import okhttp3.Response

/**
 * Stand-in for Firebase Performance's OkHttp wrapper (firebase-perf is not on Maven Central): runs
 * the call as it is, without the network trace.
 */
object FirebasePerfOkHttpClient {

    @JvmStatic
    fun execute(call: Call): Response = call.execute()
}
