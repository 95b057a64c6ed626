/*
 * Loads a native ad as a suspending call. requestAd builds a request that asks only for the NATIVE
 * format and checks the requested formats. A failed check goes to NativeAdLoadListener as an
 * INVALID_REQUEST result; otherwise a request component is built and run on a task runner with
 * that listener. The continuation is handed only to that listener, so requestAd returns whatever
 * the listener resumes it with.
 */
package app.ads.nativead

import ads.core.AdRequestBase
import ads.state.AdFormat
import app.ads.manager.BaseAdManager
import dramerex.dc0
import dramerex.e81
import dramerex.kt0
import dramerex.st0
import dramerex.t91
import dramerex.w90
import dramerex.wt0
import dramerex.yn2
import dramerex.yt0
import android.os.Bundle
import ads.internal.d4_2
import ads.internal.g1_2
import go.n
import kotlinx.coroutines.suspendCancellableCoroutine
import ads.result.m
import ads.result.r_2
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.LinkedHashSet

class NativeAdLoader(adPlatformImpl : BaseAdManager, val adType: AdFormat):
    AdRequestBase(adPlatformImpl, adType) {


    override suspend fun requestAd(adId: String?): Any {
    return suspendCancellableCoroutine { continuation ->
        val nativeAdTypes: List<go.c_2> =
                  listOf (
                      (go.c_2.NATIVE),
                  )

        // Only the unit ID and the format list carry data; every other collection starts empty and
        // is created fresh for each call.
        val request =
            go.l_2(
                adId,
                LinkedHashSet(),
                LinkedHashMap(),
                Bundle(),
                HashSet(),
                HashSet(),
                LinkedHashMap(),
                nativeAdTypes.toList(),
                emptyList(),
                go.d_2.UNKNOWN,
                yn.c_2.TOP_RIGHT,
                emptyList()
            )


        val listener = NativeAdLoadListener(
            continuation, this, adId
        )

        // Validate the requested native ad types before loading.
        val requestedTypes = request.i
        // Checks run in order and the first match wins: empty list, any CUSTOM_NATIVE, BANNER
        // alone, then BANNER with other types. With the single NATIVE entry built above, none
        // match and the result is yt0(Unit).
        val validation: Any = if (requestedTypes.isEmpty()) {
            wt0("Native ad types cannot be empty.", e81.INVALID_REQUEST)
        } else if (requestedTypes.contains(go.c_2.CUSTOM_NATIVE)) {
            wt0(
                "When requesting custom native ads, you must set at least one custom format ID.",
                e81.INVALID_REQUEST
            )
        } else if (requestedTypes.contains(go.c_2.BANNER) && requestedTypes.size == 1) {
            wt0(
                "A native ad request for banner ads only is not allowed. Suggested action: Use BannerAd to request banner ads.",
                e81.INVALID_REQUEST
            )
        } else if (requestedTypes.contains(go.c_2.BANNER)) {
            wt0(
                "When requesting a banner ad, you must set at least one AdSize. Suggested action: Call NativeRequest.setAdSizes() with at least one ad size.",
                e81.INVALID_REQUEST
            )
        } else {
            yt0(Unit)
        }

        // Only an st0 result stops the load; it is wrapped with INVALID_REQUEST and passed to the
        // listener.
        if (validation is st0) {
            listener.c(r_2(yn.q_2.INVALID_REQUEST, d4_2.p(validation), null))
        } else {
            // Send the request asynchronously.
            val taskRunner = (kt0.c.value as w90).B1.get() as t91
            val component = kt0.c.value as w90
            val requestComponent =
                (((((dc0(component.c).a(request as m) as g1_2).a(request) as g1_2)
                    .a(request as n).a(request).a(yn2.NATIVE) as g1_2)
                    .b(false) as g1_2)
                    .a(false) as g1_2)
                    .a(1).a().b()
            taskRunner.a(go.p_2(requestComponent, listener, null))
        }

        continuation.invokeOnCancellation {
        }
    }
}
}
