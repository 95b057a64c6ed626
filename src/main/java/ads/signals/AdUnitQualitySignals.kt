package ads.signals

import json.JsonKey

/**
 * Both fields may be null, so neither must be set.
 */
data class AdUnitQualitySignals(
    @JsonKey("pcc") val priorClickCount: Int?, // Prior Click Count
    @JsonKey("dload") val loadDuration: Long? // Load Duration
)
