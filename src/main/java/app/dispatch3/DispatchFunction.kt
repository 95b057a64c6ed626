/*
 * Implements a two-argument function whose action is fixed by the source value given at
 * construction. Source 0 reads its arguments as a Context and a FamilyAdInfo and opens the ad's
 * link, while any other source reads them as an event name and an optional Bundle and logs an
 * analytics event. Both branches return Unit.
 */
package app.dispatch3

import app.ralnovex.FamilyAdInfo
import app.analytics2.AnalyticsTracker
import android.content.Context
import android.os.Bundle
import app.core3.AppHelper

class DispatchFunction(val source: Int) : (Any?, Any?) -> Any? {

    /**
     * The tag argument is dropped, so only source decides the branch.
     */
    constructor(tag: Int, source: Int) : this(source)

    override fun invoke(first: Any?, second: Any?): Any? {
        val unit = Unit
        when (this.source) {
            0 -> {
                // Each cast throws if the argument is null or of another type than the branch
                // expects.
                val context = first as Context
                val adInfo = second as FamilyAdInfo
                val isWeb = adInfo.type == "web"
                val link = adInfo.url
                // Only a type of exactly "web" opens in the app's browser; every other type
                // opens the link (a store page) outside.
                if (isWeb) {
                    AppHelper.openWebPage(context, link, null, 28)
                } else {
                    AppHelper.openInStore(context, link)
                }
                return unit
            }
            else -> {
                val name = first as String
                // A null bundle is accepted and passed on to logEvent as is.
                val bundle = second as Bundle?
                val tracker = AnalyticsTracker.analytics
                AnalyticsTracker.logEvent(name, bundle)
                return unit
            }
        }
    }
}
