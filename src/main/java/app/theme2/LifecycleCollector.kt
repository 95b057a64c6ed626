/*
 * Runs a fresh ColorSchemeCollector each time the activity's lifecycle reaches STARTED and cancels
 * it when the lifecycle drops below STARTED. run suspends until the lifecycle is destroyed.
 */
package app.theme2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.android.now.uicomponent.theme.AbstractThemeActivity

internal class LifecycleCollector(
    private val activity: AbstractThemeActivity,
) {
    suspend fun run() {
        val lifecycle = activity.lifecycle
        val state = Lifecycle.State.STARTED
        lifecycle.repeatOnLifecycle(state) {
            ColorSchemeCollector(
               activity
            ).run()
        }
    }
}
