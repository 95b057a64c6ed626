/*
 * Converter that casts argument 0 to LiteAbstractAD and returns the Map from cd_2.k for it. The
 * cd_2 field k is set from l both before and after the call, so its final value is (l + 7) % 128.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.qq.e.ads.LiteAbstractAD;

import java.util.List;
import java.util.Map;

public final class GdtAdMapExtractor implements ValueConverter {
    @Override
    public final Object convert(List<Object> args, ch_2 callback) {
        LiteAbstractAD ad = (LiteAbstractAD) args.get(0);
        com.ironsource.adqualitysdk.sdk.i.cd_2.k = (com.ironsource.adqualitysdk.sdk.i.cd_2.l + 33) % 128;
        Map extraInfo = com.ironsource.adqualitysdk.sdk.i.cd_2.k(ad);
        com.ironsource.adqualitysdk.sdk.i.cd_2.k = (com.ironsource.adqualitysdk.sdk.i.cd_2.l + 7) % 128;
        return extraInfo;
    }
}
