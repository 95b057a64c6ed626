/*
 * Handles remote-config completion signals: on true it logs an event, adds the remote realtime
 * event names to the local filter and merges the window display configs into WindowShowGate.
 */
package app.services

import app.analytics2.AnalyticsTracker
import app.window.WindowShowGate
import app.core3.AppState
import com.synerix.android.appcontext.AppContextHolder
import kotlinx.coroutines.flow.FlowCollector
import logging.EventBus

internal object RemoteConfigCollector:FlowCollector<Boolean> {

	override suspend fun emit(value:Boolean) {
		// A false emission does nothing.
		if(value) {
			AnalyticsTracker.logEvent("remote_config_complete", null)
			val localeManager = AppServices.localeManager.value
			//处理RealTime Event的拦截和上报
			val realTimeEvents = AppServices.getRemoteConfigService().realtimeEvents() ?: emptySet()
			// A failure while adding is swallowed, so the window-config steps below still run.
			runCatching {
				localeManager.realtimeInterceptEvents.addAll(realTimeEvents)
			}
			EventBus.logger.tag("real-time-agent")
			EventBus.logger.debug { "realtimeEvents: $realTimeEvents" }
			val oldUserId =
				WindowShowGate.currentUserId
			// newUserId holds the window config map from buildWindowConfigMap, not a user id.
			val newUserId =
				AppServices.buildWindowConfigMap()
			val regionCode = AppState.getRegionCode()
			WindowShowGate.configs.putAll(newUserId)
			// currentUserId is set to the region code only after the configs are merged.
			WindowShowGate.currentUserId =
				regionCode
			val trackerHelper = AppServices.getTrackerHelper()
			//确保 appContext 已初始化
			AppContextHolder.appContext

		}
	}
}
