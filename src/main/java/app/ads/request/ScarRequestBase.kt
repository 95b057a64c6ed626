/*
 * Forwards the targeting inputs unchanged to BaseAdConfiguration, passing null as the first
 * argument, and gives every subclass the same fixed request type and requester type.
 */
package app.ads.request

import dramerex.xu0
import android.os.Bundle
import ads.result.BaseAdConfiguration

abstract class ScarRequestBase(
    keywords: LinkedHashSet<String>?,
    mediationExtras: LinkedHashMap<String, String>?,
    googleExtrasBundle: Bundle,
    testDeviceIds: HashSet<String>?,
    neighboringContentUrls: HashSet<String>?,
    customTargeting: LinkedHashMap<String, String>?
) : BaseAdConfiguration(
    null,
    keywords = keywords,
    mediationExtras = mediationExtras,
    googleExtras = googleExtrasBundle,
    testDeviceIds = testDeviceIds,
    neighboringContentUrls = neighboringContentUrls,
    customTargeting = customTargeting
) {
    /**
     * Both values are final vals set at construction, so subclasses cannot change them.
     */
    val scarRequestType: xu0 = xu0.SCAR_REQUEST_TYPE_PAW
    val requesterType: String = "requester_type_6"
}
