/*
 * Reports an ad load's outcome: ad info on success, error on failure.
 */
package app.ads5;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;

public interface AdLoadListener {
    void onAdLoaded(TPAdInfo tpAdInfo);

    void onAdLoadFailed2(TPAdError tpAdError);
}
