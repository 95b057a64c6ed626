/*
 * Responds to a completion callback by building a request configuration and applying it. The
 * configuration's test device list holds the provider's IDs followed by one fixed ID. Afterwards,
 * AdCallback2 runs with the init listener on OpenAdManager.scope.
 */
package app.ads2

import ads3.OpenAdManager
import dramerex.f91
import dramerex.gn2
import dramerex.kt0
import dramerex.w90
import app.ads.manager.AdInitListener
import kotlinx.coroutines.launch

class TestDeviceConfigurator(
    val adsProvider: AdsProvider,
    val callback: AdInitListener
) : zn.d_2 {

    override fun a(status: f91) {
        val testDeviceIds = arrayListOf("B3EEABB8EE11C2BE770B684D95219ECB")
        // The list is emptied before filling, so the provider's IDs come first and the fixed ID is
        // always last.
        testDeviceIds.clear()
        testDeviceIds.addAll(adsProvider.testDeviceIds)
        testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB")
        val requestConfiguration = yn.a0_2(
            yn.y_2.TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED,
            yn.z_2.TAG_FOR_UNDER_AGE_OF_CONSENT_UNSPECIFIED,
            yn.w_2.MAX_AD_CONTENT_RATING_UNSPECIFIED,
            testDeviceIds,
            yn.x_2.DEFAULT
        )
        ((kt0.c.value as w90).B0.get() as gn2).a(requestConfiguration)
        OpenAdManager.scope.launch(block = AdCallback2(callback, null))
    }
}
