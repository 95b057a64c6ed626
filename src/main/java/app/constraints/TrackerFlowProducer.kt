package app.constraints

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import trackers.TAG
import work.Logger

/**
 * Registers a listener on the controller's tracker and removes it again when the flow is closed.
 */
internal suspend fun ProducerScope<Any?>.trackerFlow(controller: ConstraintController) {
    val constraintListener = ConstraintListener(controller, this)
    val tracker = controller.tracker
    synchronized(tracker.lock) {
        // Only a listener that add accepts starts tracking or gets the initial emission; a
        // rejected add leaves the tracker untouched.
        if (tracker.listeners.add(constraintListener)) {
            // The first listener starts the tracker with a freshly read state
            if (tracker.listeners.size == 1) {
                tracker.currentState = tracker.readSystemState()
                Logger.get().debug(TAG, "${tracker.javaClass.simpleName}: initial state = ${tracker.currentState}")
                tracker.startTracking()
            }
            // Every newly added listener gets the current state at once instead of waiting for the
            // next change.
            constraintListener.onConstraintChanged(tracker.currentState)
        }
    }
    // Keeps the producer open until the collector cancels, then removes this listener from the
    // tracker.
    awaitClose { controller.tracker.removeListener(constraintListener) }
}
