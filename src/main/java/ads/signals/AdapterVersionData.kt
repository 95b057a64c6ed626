/*
 * Holds the adapter and SDK version strings; either one may be null.
 */
package ads.signals

import json.JsonKey

data class AdapterVersionData(
    @JsonKey("adapter_version") val adapterVersion: String?,
    @JsonKey("sdk_version") val sdkVersion: String?
)
