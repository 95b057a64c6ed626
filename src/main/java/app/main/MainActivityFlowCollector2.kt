package app.main

import com.synerix.android.downloader.scaffold.ui.feature.main.MainActivity
import app.remoteconfig.EventRecorder

object MainActivityFlowCollector2 {
    /**
     * collect suspends until the remote config's completion flow completes or the caller is
     * cancelled.
     */
    suspend operator fun invoke(mainActivity: MainActivity) {
        EventRecorder.configFlow
            .collect(MainActivityFlowCollector(mainActivity, 0))
    }
}
