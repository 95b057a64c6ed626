/*
 * Holds runtime memory figures and the web view count. Each is null by default, so an unset value
 * can be told apart from zero.
 */
package ads.signals

import json.JsonKey

data class MemorySignals(
    @JsonKey("runtime_free") var runtimeFreeMemory: Long? = null,
    @JsonKey("runtime_max") var runtimeMaxMemory: Long? = null,
    @JsonKey("runtime_total") var runtimeTotalMemory: Long? = null,
    @JsonKey("web_view_count") var webviewCount: Int? = null
)
