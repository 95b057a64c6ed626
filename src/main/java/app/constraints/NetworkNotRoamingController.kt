/*
 * Applies to work that needs a NOT_ROAMING network type. The constraint is broken unless the
 * tracked network is both connected and not roaming.
 */
package app.constraints

import model.WorkSpec
import network.ConstraintValue
import trackers.ConstraintTracker
import work.Logger
import work.NetworkType

class NetworkNotRoamingController(tracker: ConstraintTracker) :
    ConstraintController(tracker) {

    override val rank: Int get() = 7

    override fun matchesWorkSpec(
        workSpec: WorkSpec
    ): Boolean {
        return workSpec.constraints.networkType === NetworkType.NOT_ROAMING
    }

    /**
     * The tracker value must be a ConstraintValue. For example, a connected network that is
     * roaming counts as broken.
     */
    override fun isViolated(value: Any?): Boolean {
        (value as ConstraintValue).let { return !it.isConnected || !it.isNotRoaming }
    }

    /**
     * The companion's initializer calls Logger.tagWithPrefix once, when the companion is first
     * loaded.
     */
    private companion object {
        init {
            Logger.tagWithPrefix("NetworkNotRoamingCtrlr")
        }
    }
}
