/*
 * Collects the flow held in the activity's themeSchemeHolder into an EventDispatchCollector built
 * for that activity, suspending while collection runs.
 */
package app.theme2

import app.ui.actions.EventDispatchCollector
import com.android.now.uicomponent.theme.AbstractThemeActivity

internal class ColorSchemeCollector(
    private val activity: AbstractThemeActivity,
) {
    suspend fun run() {
        activity.themeSchemeHolder.value.collect(
            EventDispatchCollector(
                activity,
                15
            )
        )
    }
}
