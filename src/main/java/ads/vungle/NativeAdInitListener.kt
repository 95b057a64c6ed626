/*
 * Waits for the ad SDK to finish initializing, then builds and loads a native ad for the given
 * loader. On success it creates the NativeAd and stores it in the loader. It wires the options
 * position, listener, media view and optional watermark, and only then calls load with the
 * loader's markup. On failure it logs the error and passes it to the loader's callback.
 */
package ads.vungle

import android.content.Context
import android.text.TextUtils
import android.util.Log
import app.ads.vungle.InitializationListener
import com.google.ads.mediation.vungle.VungleMediationAdapter
import com.google.android.gms.ads.AdError
import com.vungle.ads.NativeAd
import com.vungle.ads.internal.ui.view.MediaView

internal class NativeAdInitListener(
    private val adLoader: NativeAdAdapter,
    private val context: Context,
    private val placementId: String,
    private val adOptionsPosition: Int,
    private val watermark: String?
) : InitializationListener {
    override fun onInitializeSuccess() {
        val nativeAd = NativeAd(context, placementId)
        // The ad is stored in the loader before loading starts, so listener callbacks that go back
        // to the loader can reach it.
        adLoader.nativeAd = nativeAd

        nativeAd.setAdOptionsPosition(adOptionsPosition)
        nativeAd.setAdListener(adLoader)

        // Set MediaView
        adLoader.mediaView = MediaView(context)

        // TextUtils.isEmpty is true for both null and empty, so a missing watermark leaves
        // adConfig untouched.
        if (!TextUtils.isEmpty(watermark)) {
            nativeAd.adConfig.setWatermark(watermark)
        }

        nativeAd.load(adLoader.adMarkup)
    }

    override fun onFailure(error: AdError) {
        Log.d(VungleMediationAdapter.TAG, error.toString())
        adLoader.callback.onFailure(error)
    }
}
