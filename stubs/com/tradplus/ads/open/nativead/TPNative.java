// Stand-in for the TradPlus SDK's TPNative (not on Maven Central). No network: loadAd fills with a plain
// placeholder view (or answers no fill when a test sets fill = false); showAd puts that view into the
// container and reports the impression; its close view reports the ad closed. Callbacks are posted to the main thread as the SDK does.
package com.tradplus.ads.open.nativead;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;

public class TPNative {
    /** Set from test code to answer no fill. */
    public static boolean fill = true;

    private final Context context;
    private final String adUnitId;
    private final Handler main = new Handler(Looper.getMainLooper());
    private NativeAdListener listener;
    private boolean ready;

    public TPNative(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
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

    public void showAd(ViewGroup container, int layoutId, String sceneId) {
        if (!ready) return;
        ready = false;
        TextView placeholder = new TextView(container.getContext());
        placeholder.setText("Ad");
        container.removeAllViews();
        container.addView(placeholder);
        main.post(() -> {
            if (listener != null) listener.onAdImpression(info());
        });
    }

    /** Shows the ad in the app's layout: its title view (id tp_native_title) gets the placeholder text. */
    public void showAd(ViewGroup container, TPNativeAdRender render, String sceneId) {
        if (!ready) return;
        ready = false;
        ViewGroup layout = render.createAdLayoutView();
        android.view.View title = layout.findViewById(context.getResources().getIdentifier("tp_native_title", "id", context.getPackageName()));
        if (title instanceof TextView) ((TextView) title).setText("Ad");
        container.removeAllViews();
        container.addView(layout);
        // The ad's close view (id tp_img_close): a click takes the ad away and reports it closed.
        TextView close = new TextView(context);
        close.setId(context.getResources().getIdentifier("tp_img_close", "id", context.getPackageName()));
        close.setText("\u00d7");
        close.setOnClickListener(v -> {
            container.removeAllViews();
            if (listener != null) listener.onAdClosed(info());
        });
        container.addView(close);
        main.post(() -> {
            if (listener != null) listener.onAdImpression(info());
        });
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onDestroy() {
        ready = false;
        listener = null;
    }

    private TPAdInfo info() {
        return new TPAdInfo(adUnitId, "placeholder");
    }
}
