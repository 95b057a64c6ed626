/*
 * Returns the String that bt_2.i derives from the IronSourceBannerLayout at index 0 of the
 * argument list; the callback argument is ignored.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.bt_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.ironsource.mediationsdk.IronSourceBannerLayout;

import java.util.List;

public final class BannerLayoutExtractor implements ValueConverter {
    @Override
    public final Object convert(List<Object> list, ch_2 eventCallback) {
        // An empty list, or any other type at index 0, fails here before bt_2.i is reached.
        IronSourceBannerLayout ironSourceBannerLayout = (IronSourceBannerLayout) list.get(0);
        bt_2.n = (bt_2.m + 81) % 128;
        String result = bt_2.i(ironSourceBannerLayout);
        int i = bt_2.m + 103;
        bt_2.n = i % 128;
        if (i % 2 == 0) {
            int trap = 89 / 0;
        }
        return result;
    }
}
