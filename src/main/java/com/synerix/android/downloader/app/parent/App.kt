package com.synerix.android.downloader.app.parent

import android.app.Application
import app.init.StartupTask
import app.remoteconfig.EventRecorder
import app.remoteconfig.RemoteConfigHelper
import app.remoteconfig.remoteConfigHelper
import com.synerix.android.appcontext.AppContextHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The app's own start: the process-wide services are set up here before any screen opens.
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        // androidx.startup's provider runs AppContextHolder before this on a device; a process
        // started without providers (Robolectric) gets it here.
        if (!AppContextHolder.isInitialized()) {
            AppContextHolder().create(this)
        }

        // Remote Config: in-app defaults first, then a fetch. Its completion marks the config
        // ready (EventRecorder.enabledState, awaited by the splash); realtime updates add their
        // keys to EventRecorder.messages.
        remoteConfigHelper = RemoteConfigHelper(
            onComplete = { EventRecorder.enabledState.value = true },
            onUpdate = { key -> EventRecorder.messages.add(key as String) },
        )

        // Start-up housekeeping and the billing snapshot report.
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            StartupTask().initialize()
        }
    }
}
