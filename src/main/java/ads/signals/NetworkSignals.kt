/*
 * Records the active network state and whether that network is metered; both are null until set.
 */
package ads.signals

import json.JsonKey

data class NetworkSignals(
    @JsonKey("active_network_state") var activeNetworkState: Int? = null,
    @JsonKey("active_network_metered") var activeNetworkMetered: Boolean? = null
) {
    /**
     * The label isActiveNetworkMetered differs from the property name.
     */
    override fun toString(): String {
        return "NetworkSignals(activeNetworkState=$activeNetworkState, isActiveNetworkMetered=$activeNetworkMetered)"
    }
}
