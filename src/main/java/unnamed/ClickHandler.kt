/*
 * Dispatches view clicks by kind, and only kind 13 has any effect. For that kind, it packs the ad
 * view's type, species and ad id into a Bundle and reports it as "family_ad_click" through
 * ComposeHelpers.actionHandler, then passes the ad info to FamilyAdRegistry.onAdClick. Any other
 * kind makes a click do nothing.
 */
package unnamed

import adregistry.FamilyAdRegistry
import android.os.Bundle
import android.view.View
import app.download.ui.ComposeHelpers
import app.family.FamilyAdView

/**
 * Click listener whose behaviour is selected by [kind], acting on [target].
 */
class ClickHandler(
    val target: Any?,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {

            13 -> {
                val adView = target as FamilyAdView
                val context = adView.context
                val bundle = Bundle()
                bundle.putString("type", adView.adType)
                bundle.putString("species", adView.species)
                val adInfo = adView.familyAdInfo
                bundle.putString("from", adInfo.adId)
                // The event is sent only when the view has a context, but the registry callback
                // below is still invoked with adView.context even when that context is null.
                if (context != null) {
                    ComposeHelpers.actionHandler?.invoke(context, "family_ad_click", bundle)
                }
                FamilyAdRegistry.onAdClick?.invoke(adView.context, adInfo)
            }
        }
    }
}
