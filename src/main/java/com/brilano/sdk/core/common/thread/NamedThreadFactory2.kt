/*
 * Builds threads in one of three ways: code 0 and codes other than 1 pass the name, daemon flag
 * and runnable to two helpers, and code 1 builds a plain named thread.
 */
package com.brilano.sdk.core.common.thread

import com.applovin.shadow.okhttp3.internal.Util
import java.util.concurrent.ThreadFactory

internal class NamedThreadFactory2(
    private val type: Int,
    private val name: String?,
    private val daemon: Boolean
) : ThreadFactory {
    override fun newThread(runnable: Runnable?): Thread {
        return when (type) {
            0 -> NamedThreadFactory.createThread(name, daemon, runnable)
            // A null name here makes the Thread constructor throw.
            1 -> Thread(runnable, name).apply { isDaemon = daemon }
            else -> Util.b(name, daemon, runnable)
        }
    }
}
