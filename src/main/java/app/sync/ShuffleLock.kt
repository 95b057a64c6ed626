package app.sync

import app.ui.actions.TimeZoneHolder
import java.util.TimeZone

/** Holds the device's time zone, in which StartupTimes finds today's midnight. */
object ShuffleLock {
    @JvmField
    val timeZone = TimeZoneHolder(TimeZone.getDefault())
}
