// Stand-in for the TradPlus SDK's native-ad renderer (see TPNative): gives the layout the ad is shown in.
package com.tradplus.ads.open.nativead;

import android.view.ViewGroup;

public abstract class TPNativeAdRender {
    public abstract ViewGroup createAdLayoutView();
}
