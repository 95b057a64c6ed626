/*
 * Holds IAB consent values under IABConsent_-prefixed JSON keys. A default instance has cmpPresent
 * false and every string null.
 */
package ads.signals

import json.JsonKey

data class IabConsentInfo(
    @JsonKey("IABConsent_CMPPresent")
    var cmpPresent: Boolean = false,
    @JsonKey("IABConsent_SubjectToGDPR")
    var subjectToGdpr: String? = null,
    @JsonKey("IABConsent_ConsentString")
    var consentString: String? = null,
    @JsonKey("IABConsent_ParsedPurposeConsents")
    var parsedPurposeConsents: String? = null,
    @JsonKey("IABConsent_ParsedVendorConsents")
    var parsedVendorConsents: String? = null
)
