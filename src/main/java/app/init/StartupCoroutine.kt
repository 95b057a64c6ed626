package app.init

import app.remoteconfig.EventRecorder
import app.services.AppServices
import app.services.RemoteConfigCollector

object StartupCoroutine {


    suspend fun run() {
        // Accessed only for its side effect; the value is not used
        AppServices.notificationManager

        // collect suspends until the flow completes, and run returns only then.
        EventRecorder.configFlow.collect(RemoteConfigCollector)
    }
}
