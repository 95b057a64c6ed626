package ad.impl

import ads.core.AdRequestBase
import ads.result.AdUnitConfiguration
import ads.state.AdFormat
import dramerex.bc0
import dramerex.dp2
import dramerex.hc0
import dramerex.kt0
import dramerex.lb1
import dramerex.sb0
import dramerex.vg_2
import dramerex.w90
import dramerex.yn2
import android.os.Bundle
import app.ads.manager.BaseAdManager
import app.download.ui2.AdLoadCallback
import u0.ResourceHolder
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.LinkedHashSet

class AdLoader(
    platformImpl: BaseAdManager,
    val adType: AdFormat,
    val variant: Int
) : AdRequestBase(platformImpl, adType) {

    /**
     * Variant 2, the app-open request, keeps an ad for 4 hours (14,400,000 ms). Every other
     * variant keeps it for 1 hour (3,600,000 ms).
     */
    val timeoutMillis =
        if (variant == 2) 4 * 60 * 60 * 1000L
        else 60 * 60 * 1000L

    /**
     * Suspends until the callback object resumes cont. Variant 0 loads an interstitial, 1 a
     * rewarded ad, and any other value an app-open ad.
     */
    override suspend fun requestAd(placement: String): Any? =
        suspendCancellableCoroutine { cont ->
            when (variant) {
                0 -> {
                    // Only the placement is filled in. Every other collection and the Bundle start
                    // empty.
                    val adUnit = AdUnitConfiguration(
                        placement,
                        LinkedHashSet(),
                        LinkedHashMap(),
                        Bundle(),
                        HashSet(),
                        HashSet(),
                        LinkedHashMap()
                    )
                    val result = AdLoadCallback(cont, this, placement, 2)
                    val component = kt0.c
                    val taskRunner = (component.value as w90).B1.get()
                    val sdkComponent = (component.value as w90).c
                    val loader = bc0(sdkComponent, adUnit, adUnit, yn2.INTERSTITIAL, false, false).i.get()
                    taskRunner.a(lb1(loader, result, null))
                    // The empty handler registers no cleanup, so a load already handed to
                    // taskRunner keeps running after cancellation.
                    cont.invokeOnCancellation { }
                }
                1 -> {
                    val adUnit = AdUnitConfiguration(
                        placement,
                        LinkedHashSet(),
                        LinkedHashMap(),
                        Bundle(),
                        HashSet(),
                        HashSet(),
                        LinkedHashMap()
                    )
                    val result = AdLoadCallback(
                        cont,
                        placement,
                        this,
                        13
                    )
                    val component = kt0.c
                    val taskRunner = (component.value as w90).B1.get()
                    val sdkComponent = (component.value as w90).c
                    val loader = hc0(sdkComponent, adUnit, adUnit, yn2.REWARDED, false, false).h.get()
                    taskRunner.a(dp2(loader, result, null))
                    cont.invokeOnCancellation { }
                }
                else -> {
                    val adUnit = AdUnitConfiguration(
                        placement,
                        LinkedHashSet(),
                        LinkedHashMap(),
                        Bundle(),
                        HashSet(),
                        HashSet(),
                        LinkedHashMap()
                    )
                    // App-open results go to ResourceHolder rather than AdLoadCallback.
                    val result = ResourceHolder(cont, this, placement)
                    val component = kt0.c
                    val taskRunner = (component.value as w90).B1.get()
                    val sdkComponent = (component.value as w90).c
                    val loader = sb0(sdkComponent, adUnit, adUnit, yn2.APP_OPEN, false, false).h.get()
                    taskRunner.a(vg_2(loader, result, null))
                    cont.invokeOnCancellation { }
                }
            }

        }


}
