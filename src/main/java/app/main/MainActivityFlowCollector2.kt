package app.main

import com.synerix.android.downloader.scaffold.ui.feature.main.MainActivity
import app.services.AppServices

object MainActivityFlowCollector2 {
    /**
     * collect suspends until the events flow completes or the caller is cancelled.
     */
    suspend operator fun invoke(mainActivity: MainActivity) {
        AppServices
            .eventHub()
            .events
            .collect(MainActivityFlowCollector(mainActivity, 0))
    }
}
