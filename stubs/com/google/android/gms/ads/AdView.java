// Stand-in for the Google Mobile Ads SDK's banner view (the SDK is not available to this build): loadAd
// fills the view with a plain grey placeholder and tells the listener on the main thread, with an
// impression when the view is then on screen; no network.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        post(() -> {
            removeAllViews();
            View placeholder = new View(getContext());
            placeholder.setBackgroundColor(Color.LTGRAY);
            addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            if (listener != null) listener.onAdLoaded();
            if (listener != null && isShown()) listener.onAdImpression();
        });
    }

    public void destroy() {
        removeAllViews();
        listener = null;
    }
}
