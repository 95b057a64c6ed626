package app.services

import java.util.Collections

/** The event names the realtime agent sends at once; the remote config's list joins them (RemoteConfigCollector). */
class RealtimeEventFilter {
	val realtimeInterceptEvents: MutableSet<String> = Collections.synchronizedSet(LinkedHashSet())
}
