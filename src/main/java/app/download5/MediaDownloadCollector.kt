/*
 * Feeds the download service from the sync manager: invoke observes the tasks, passes that flow
 * through the flow helpers, and suspends while an EventDispatchCollector bound to the service
 * collects it.
 */
package app.download5

import com.synerix.android.downloader.scaffold.ui.feature.service.CustomMediaDownloadService
import app.services.AppServices
import app.ui.actions.EventDispatchCollector
import flow.m
import flow.w_2

class MediaDownloadCollector(private val service: CustomMediaDownloadService) {

    suspend operator fun invoke() {
        val tasks = AppServices.getSyncManager().observeTasks(false)
        m.l(m.g(w_2(tasks, 6), -1))
            .collect(EventDispatchCollector(service, 10))
    }
}
