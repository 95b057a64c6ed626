/*
 * Builds a StartupPermissionCheck for the activity each time it resumes; run suspends until the
 * activity's lifecycle is destroyed.
 */
package app.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.synerix.android.downloader.scaffold.ui.feature.main.MainActivity

internal class ActivityResumeTask(private val activity: MainActivity) {

    suspend fun run() {
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            StartupPermissionCheck(activity)
        }
    }

}
