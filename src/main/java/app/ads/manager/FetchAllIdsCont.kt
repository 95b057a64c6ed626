package app.ads.manager

import ad.event.AdEventReporter
import ads.listener.CacheClearingListener
import ads.listener.MultiAdListener
import app.ads10.AnalyticsHelper

/**
 * Builds the values of BaseAdManager's lazies, by kind: 0 the consent manager, 2 the analytics
 * helper, 3 the ad environment, 5 the event tracker (with the listener that reloads on
 * onAdReload, and the analytics reporter). 1 (app-open flow), 4 (blocking state) and 6 (placement
 * lookup; no placement groups are configured) hold nothing.
 */
class FetchAllIdsCont(private val manager: BaseAdManager, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> manager.componentFactory.consentManager
        2 -> AnalyticsHelper
        3 -> manager.componentFactory
        5 -> MultiAdListener(arrayListOf(CacheClearingListener(manager), AdEventReporter(AnalyticsHelper)))
        else -> null
    }
}
