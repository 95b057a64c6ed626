/*
 * Base class for constraint checks. A subclass says which work specs it applies to and whether a
 * tracker value breaks the constraint. This class reads the tracker state and turns its changes
 * into a flow through trackerFlow.
 */
package app.constraints

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import model.WorkSpec
import trackers.ConstraintTracker
import work.Constraints

abstract class ConstraintController(val tracker: ConstraintTracker) : ConstraintChecker {

    abstract val rank: Int

    /**
     * A spec counts as constrained only if the controller applies to it and the tracker's freshly
     * read state breaks the constraint.
     */
    final override fun isConstrained(workSpec: WorkSpec): Boolean {
        return matchesWorkSpec(workSpec) && isViolated(tracker.readSystemState())
    }

    abstract fun isViolated(value: Any?): Boolean

    final override fun track(constraints: Constraints): Flow<Any?> =
        callbackFlow { trackerFlow(this@ConstraintController) }

}
