/*
 * Returns the Uri that bj_2.m yields for the AppLovinNativeAdImpl passed first. Only bj_2.n is
 * written from the bj_2.m counter here.
 */
package app.bridge;

import android.net.Uri;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.ironsource.adqualitysdk.sdk.events.bj_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class NativeAdUriExtractor implements ValueConverter {

  @Override
  public Object convert(List<Object> args, ch_2 callback) {
    var nativeAdImpl = (AppLovinNativeAdImpl) args.get(0);

    int counter = bj_2.m + 101;
    bj_2.n = counter % 128;
    int parity = counter % 2;
    Uri uri = bj_2.m(nativeAdImpl);
    if (parity == 0) {
      int result = 12 / 0;
    }

    return uri;
  }
}
