package app.startup

import app.core.utils.PreferenceHelpers
import p5.h_2

class LastStartupTimeReader(private val dataStore: h_2) {
    /**
     * The result is nullable, so callers must handle a missing "last_startup_time" value.
     */
    suspend operator fun invoke(): Long? {
        return PreferenceHelpers.loadLongSetting(dataStore, "last_startup_time")
    }
}
