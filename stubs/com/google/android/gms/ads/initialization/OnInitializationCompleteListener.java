// Stand-in for the Google Mobile Ads SDK's start callback (see MobileAds).
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
