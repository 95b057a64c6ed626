/*
 * Saves the given time to the startup repository's data store through editAlways and a
 * LastStartupTimeSaver.
 */
package app.startup

class LastStartupTimeWriter(
    private val startupRepository: StartupRepository,
    private val time: Long
) {
    suspend operator fun invoke() {
        startupRepository.dataStore.editAlways(
            LastStartupTimeSaver(time, null)
        )
    }
}
