package app.services

import app.analytics2.NetworkComponents

/** The event names the realtime agent sends at once (its upload filter's set); the remote config's list joins them (RemoteConfigCollector). */
class RealtimeEventFilter {
	@Suppress("UNCHECKED_CAST")
	val realtimeInterceptEvents: MutableSet<String> = (NetworkComponents.sharedLazy as Lazy<*>).value as MutableSet<String>
}
