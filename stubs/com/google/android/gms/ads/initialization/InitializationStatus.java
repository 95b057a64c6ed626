// Stand-in for the Google Mobile Ads SDK's start result (see MobileAds): the adapters' states by name.
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    Map<String, Object> getAdapterStatusMap();
}
