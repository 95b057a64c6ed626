/*
 * Collects the download manager's task stream and passes each emission to a collector bound to the
 * activity. run suspends while collecting.
 */
package app.main

import app.services.AppServices
import com.synerix.android.downloader.scaffold.ui.feature.main.MainActivity

internal class MainFlowObserveTask(private val activity: MainActivity) {

    suspend fun run() {
        AppServices.postDownloadManager.value.observeTasks(false).collect(MainActivityFlowCollector(activity, 1))
    }

}
