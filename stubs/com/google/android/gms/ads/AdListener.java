// Stand-in for the Google Mobile Ads SDK's ad callbacks (see AdView).
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdImpression() {
    }
}
