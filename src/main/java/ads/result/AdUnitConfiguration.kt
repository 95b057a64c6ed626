/*
 * Concrete ad unit configuration that forwards all targeting inputs to BaseAdConfiguration and
 * keeps the unit id itself.
 */
package ads.result

import android.os.Bundle

open class AdUnitConfiguration(
    adUnitId: String,
    keywords: LinkedHashSet<String>?,
    mediationExtras: LinkedHashMap<String, Any>?,
    googleExtrasBundle: Bundle,
    testDeviceIds: HashSet<String>?,
    neighboringContentUrls: HashSet<String>?,
    customTargeting: Map<String, Any>?,
) : BaseAdConfiguration(
    adUnitId,
    keywords, mediationExtras, googleExtrasBundle,
    testDeviceIds, neighboringContentUrls, customTargeting
) {
    val unitId = adUnitId

    /**
     * Being final and returning the non-null unitId, this narrows the base's String? to String and
     * stops subclasses from changing it.
     */
    final override fun getAdUnitId() = unitId
}
