// Stand-in for the TradPlus SDK's TPInterstitial (not on Maven Central). No network: loadAd fills with a
// placeholder ad (or answers no fill when a test sets fill = false), showAd reports the impression and then
// the close, each callback posted to the main thread as the SDK does.
package com.tradplus.ads.open.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;

public class TPInterstitial {
    /** Set from test code to answer no fill. */
    public static boolean fill = true;

    private final String adUnitId;
    private final Handler main = new Handler(Looper.getMainLooper());
    private InterstitialAdListener listener;
    private boolean ready;

    public TPInterstitial(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        final boolean filled = fill;
        main.post(() -> {
            ready = filled;
            if (listener == null) return;
            if (filled) listener.onAdLoaded(info());
            else listener.onAdFailed(new TPAdError(12, "no fill"));
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd(Activity activity, String sceneId) {
        if (!ready) return;
        ready = false;
        main.post(() -> {
            if (listener == null) return;
            listener.onAdImpression(info());
            listener.onAdClosed(info());
        });
    }

    private TPAdInfo info() {
        return new TPAdInfo(adUnitId, "placeholder");
    }
}
