package app.ads.nativead2

import android.view.ViewGroup
import com.tradplus.ads.open.nativead.TPNativeAdRender

/** Hands the SDK the app's inflated native layout, whose views carry the SDK's tp_ ids. */
internal class TradPlusViewWrapper(private val adView: ViewGroup) : TPNativeAdRender() {
    override fun createAdLayoutView(): ViewGroup = adView
}
