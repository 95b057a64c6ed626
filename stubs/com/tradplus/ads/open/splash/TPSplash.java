// Stand-in for the TradPlus SDK's TPSplash (app-open/splash ad, not on Maven Central). No network: loadAd
// fills with a placeholder (or answers no fill when a test sets fill = false), showAd reports the
// impression and then the close. Callbacks are posted to the main thread as the SDK does.
package com.tradplus.ads.open.splash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;

public class TPSplash {
    /** Set from test code to answer no fill. */
    public static boolean fill = true;

    private final String adUnitId;
    private final Handler main = new Handler(Looper.getMainLooper());
    private SplashAdListener listener;
    private boolean ready;

    public TPSplash(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(ViewGroup container) {
        final boolean filled = fill;
        main.post(() -> {
            ready = filled;
            if (listener == null) return;
            if (filled) listener.onAdLoaded(info(), this);
            else listener.onAdLoadFailed(new TPAdError(12, "no fill"));
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd(ViewGroup container) {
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
