/*
 * Applies to work that needs a METERED network type. The constraint is broken unless the tracked
 * network is both connected and metered.
 */
package app.constraints

import model.WorkSpec
import network.ConstraintValue
import trackers.ConstraintTracker
import work.Logger
import work.NetworkType

class NetworkMeteredController(tracker: ConstraintTracker) :
    ConstraintController(tracker) {

    override val rank: Int get() = 7

    override fun matchesWorkSpec(
        workSpec: WorkSpec
    ): Boolean {
        return workSpec.constraints.networkType === NetworkType.METERED
    }

    /**
     * The tracker value must be a ConstraintValue. For example, a connected but unmetered network
     * counts as broken.
     */
    override fun isViolated(value: Any?): Boolean {
        (value as ConstraintValue).let { return !it.isConnected || !it.isMetered }
    }

    /**
     * The companion's initializer calls Logger.tagWithPrefix once, when the companion is first
     * loaded.
     */
    private companion object {
        init {
            Logger.tagWithPrefix("NetworkMeteredCtrlr")
        }
    }
}
