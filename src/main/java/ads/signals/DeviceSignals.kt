/*
 * Groups battery, browser, memory, network and Play Store signals with the build name and free
 * data-partition space into one JSON object. Each default argument is evaluated per construction,
 * so every instance gets its own nested objects. Their var fields can be changed in place even
 * where the reference here is val.
 */
package ads.signals

import json.JsonKey

data class DeviceSignals(
    @JsonKey("battery")
    val battery: BatterySignals = BatterySignals(),
    @JsonKey("browser")
    val browser: BrowserSignals = BrowserSignals(),
    @JsonKey("android_mem_info")
    var memory: MemorySignals = MemorySignals(),
    @JsonKey("network")
    val network: NetworkSignals = NetworkSignals(),
    @JsonKey("play_store")
    val playStore: PlayStoreSignals = PlayStoreSignals(),
    @JsonKey("build")
    var build: String?= null,
    @JsonKey("remaining_data_partition_space")
    var remainingDataPartitionSpace: Long? = null
) {
    /**
     * The labels in this output, such as batterySignals and buildName, differ from the property
     * names and JSON keys. Keep that in mind when searching logs.
     */
    override fun toString(): String {
        return "DeviceSignals(batterySignals=$battery, browserSignals=$browser, memorySignals=$memory, " +
                "networkSignals=$network, playStoreSignals=$playStore, buildName=$build, remainingDataPartitionSpaceKilobytes=" +
                "$remainingDataPartitionSpace)"
    }
}
