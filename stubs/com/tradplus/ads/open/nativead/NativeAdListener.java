// Stand-in for the TradPlus SDK's NativeAdListener (not on Maven Central): the callbacks the app implements.
package com.tradplus.ads.open.nativead;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;

public interface NativeAdListener {
    void onAdLoaded(TPAdInfo info, Object ad);

    void onAdLoadFailed(TPAdError error);

    void onAdImpression(TPAdInfo info);

    void onAdClicked(TPAdInfo info);

    void onAdClosed(TPAdInfo info);
}
