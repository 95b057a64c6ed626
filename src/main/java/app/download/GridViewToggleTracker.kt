/*
 * Logs the current view mode: reads the view_as_grid setting as a Boolean and, unless tracker's
 * kind is 0, sends view_as_grid_click with type Grid or List.
 */
package app.download

import app.analytics2.AnalyticsEvents
import app.analytics2.AnalyticsTracker
import app.analytics2.EventParamsBuilder
import app.flow2.SettingsStore
import kotlinx.coroutines.CoroutineScope

class GridViewToggleTracker(
    val tracker: AnalyticsEvents,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val grid = SettingsStore.resetValue("view_as_grid") as Boolean
        when (tracker.kind) {
            0 -> {}
            else -> {
                val params = EventParamsBuilder()
                params.param("type", if (grid) "Grid" else "List")
                AnalyticsTracker.logEvent("view_as_grid_click", params.bundle)
            }
        }
    }
}
