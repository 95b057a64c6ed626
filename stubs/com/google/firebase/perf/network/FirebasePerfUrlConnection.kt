package com.google.firebase.perf.network

import java.io.InputStream
import java.net.URL

/**
 * Stand-in for Firebase Performance's URLConnection wrapper (firebase-perf is not on Maven
 * Central): opens the URL as it is, without the network trace.
 */
object FirebasePerfUrlConnection {

    @JvmStatic
    fun openStream(url: URL): InputStream = url.openStream()
}
