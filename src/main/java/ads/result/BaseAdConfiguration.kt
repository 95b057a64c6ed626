/*
 * Shared targeting data for an ad request; subclasses may override getAdUnitId, as
 * AdUnitConfiguration does to return a non-null id.
 */
package ads.result

import android.os.Bundle

abstract class BaseAdConfiguration(
    private val adUnitId: String?,
    val keywords: LinkedHashSet<String>?,
    val mediationExtras: LinkedHashMap<String, Any>?,
    val googleExtrasBundle: Bundle,
    val testDeviceIds: HashSet<String>?,
    val neighboringContentUrls: HashSet<String>?,
    val customTargeting: Map<String, Any>?,
) {
    open fun getAdUnitId() = adUnitId
}
