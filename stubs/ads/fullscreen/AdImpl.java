// Stand-in for the Google Mobile Ads SDK's full-screen ad (app-open, interstitial, rewarded), which the
// app's copy of the SDK names ads.fullscreen.AdImpl; the SDK is not available to this build. No network:
// load fills with a placeholder ad (or answers no fill when a test sets fill = false), show reports the
// ad shown, its impression and then its dismissal. Callbacks are posted to the main thread as the SDK does.
package ads.fullscreen;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;

import ads.result.AdEventListener;
import ads.result.ResponseInfo;

public class AdImpl {
    /** Set from test code to answer no fill. */
    public static boolean fill = true;

    public interface LoadCallback {
        void onAdLoaded(AdImpl ad);

        void onAdFailedToLoad(int code, String message);
    }

    private static final Handler main = new Handler(Looper.getMainLooper());
    private final ResponseInfo responseInfo;
    private AdEventListener adEventCallback;

    private AdImpl(String adUnitId) {
        responseInfo = new ResponseInfo("com.google.ads.mediation.admob.AdMobAdapter", adUnitId, new Bundle(), null,
                Collections.emptyList());
    }

    public static void load(Context context, String adUnitId, LoadCallback callback) {
        final boolean filled = fill;
        main.post(() -> {
            if (filled) callback.onAdLoaded(new AdImpl(adUnitId));
            else callback.onAdFailedToLoad(3, "No fill.");
        });
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public AdEventListener getAdEventCallback() {
        return adEventCallback;
    }

    public void setAdEventCallback(AdEventListener adEventCallback) {
        this.adEventCallback = adEventCallback;
    }

    public void show(Activity activity) {
        main.post(() -> {
            AdEventListener callback = adEventCallback;
            if (callback == null) return;
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
            callback.onAdDismissedFullScreenContent();
        });
    }
}
