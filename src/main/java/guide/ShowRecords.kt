package guide

import app.core3.LocalePrefs
import app.experiment.ExperimentKey

/** Which windows are recorded as shown, by their experiment key, in the app's local store. */
object ShowRecords {
    fun hasShown(key: ExperimentKey): Boolean = LocalePrefs.getBoolean("shown_" + key.key)

    fun markShown(key: ExperimentKey) = LocalePrefs.putTrue("shown_" + key.key)

    fun clearShown(key: ExperimentKey) = LocalePrefs.prefsLazy.value.edit().remove("shown_" + key.key).apply()
}
