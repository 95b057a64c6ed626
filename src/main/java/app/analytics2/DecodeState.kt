package app.analytics2

import app.download8.TrackerSupplier

/** Holds the factory of the realtime event tracker, set once at app start. */
object DecodeState {
    @JvmField
    var factory: TrackerSupplier? = null
}
