/*
 * Holds charging state and battery level; a no-argument instance means not charging at level 0.0.
 */
package ads.signals

import json.JsonKey

data class BatterySignals(
    @JsonKey("is_charging")
    var isCharging: Boolean = false,
    @JsonKey("battery_level")
    var batteryLevel: Double = 0.0
)
