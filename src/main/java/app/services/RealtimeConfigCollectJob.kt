/*
 * Passes every value of EventRecorder.configFlow to RemoteConfigCollector while the calling
 * coroutine collects.
 */
package app.services

import app.remoteconfig.EventRecorder

class RealtimeConfigCollectJob {
	suspend fun run() {
		EventRecorder.configFlow.collect(RemoteConfigCollector)
	}
}
