/*
 * Covers several constraints in one class, chosen by kind. Kind 0 matches requiresCharging, 1
 * requiresBatteryNotLow, 2 a CONNECTED network, 3 an unmetered network, and any other value
 * requiresStorageNotLow. The same kind decides how the tracker value is read.
 */
package app.constraints

import android.os.Build
import model.WorkSpec
import network.ConstraintValue
import trackers.BatteryTracker
import trackers.ConstraintTracker
import work.NetworkType

class MultiConstraintController private constructor(
    tracker: ConstraintTracker,
    val kind: Int,
    override val rank: Int
) : ConstraintController(tracker) {

    /**
     * Rank follows kind: 2 or 3 give 7, 4 gives 9, and any other kind gives 6. For example, kind 0
     * gets rank 6.
     */
    constructor(tracker: ConstraintTracker, kind: Int) :
        this(tracker, kind, if (kind == 2 || kind == 3) 7 else if (kind == 4) 9 else 6)

    /**
     * A battery tracker always gets kind 1 and rank 5, a rank the other constructor never assigns.
     */
    constructor(tracker: BatteryTracker) : this(tracker, 1, 5)

    override fun matchesWorkSpec(
        workSpec: WorkSpec
    ): Boolean {
        return when (kind) {
            1 -> workSpec.constraints.requiresBatteryNotLow
            0 -> workSpec.constraints.requiresCharging
            2 -> workSpec.constraints.networkType === NetworkType.CONNECTED
            3 -> {
                val nType = workSpec.constraints.networkType
                // TEMPORARILY_UNMETERED counts only on API 30 and above; on older versions only
                // UNMETERED matches.
                nType === NetworkType.UNMETERED || Build.VERSION.SDK_INT >= 30 && nType === NetworkType.TEMPORARILY_UNMETERED
            }
            else -> workSpec.constraints.requiresStorageNotLow
        }
    }

    /**
     * Kinds 0 and 1 and the fallback expect a Boolean and are broken when it is false. Kinds 2 and
     * 3 expect a ConstraintValue. A value of another type throws ClassCastException.
     */
    override fun isViolated(value: Any?) =
        when (kind) {
            1 -> (value as Boolean).not()
            0 -> (value as Boolean).not()
            // Being connected is not enough; the network must also be validated.
            2 -> {
                (value as ConstraintValue).let { !it.isConnected || !it.isValidated }
            }
            // Broken when the network is disconnected or metered.
            3 -> {
                (value as ConstraintValue).let { !it.isConnected || it.isMetered }
            }
            else -> (value as Boolean).not()
        }
}
