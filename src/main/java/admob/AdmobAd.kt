package admob

import adinfo.AdThirdInfo
import adinfo.AdValueInfo
import android.content.Context
import android.view.View
import app.ads.request.BannerSpec
import app.ads8.BannerAd
import app.ui.adapter.TypedHolder
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

/** The AdMob banner that AdsProvider.createAdObject hands out: one SDK banner view per unit. */
class AdmobAd(placementId: String, adConfig: BannerSpec) : BannerAd(placementId, adConfig) {

    override fun createAdView(context: Context?): View? {
        val view = AdView(context ?: return null)
        view.setAdUnitId(placementId)
        adView = view
        return view
    }

    /** Loads the banner into its view; the load and the impression are reported through BannerAd. */
    override fun attachCallback(callback: TypedHolder?) {
        val view = adView as? AdView ?: return
        view.setAdListener(object : AdListener() {
            override fun onAdLoaded() {
                onAdLoaded("Admob", AdValueInfo("USD", 0.0, "UNKNOWN"), AdThirdInfo("", "", "", ""))
            }

            override fun onAdImpression() {
                reportAdImpression("Admob", AdThirdInfo("", "", "", ""))
            }
        })
        view.loadAd(AdRequest.Builder().build())
    }

    override fun release() {
        (adView as? AdView)?.destroy()
    }
}
