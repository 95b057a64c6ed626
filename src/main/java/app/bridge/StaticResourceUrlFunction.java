package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.bz;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.models.vast.StaticResource;

public final class StaticResourceUrlFunction implements ValueConverter {
    @Override
    public final Object convert(List<Object> list, ch_2 callback) {
        StaticResource object = (StaticResource) list.get(0);
        bz.n = (bz.m + 7) % 128;
        String staticResourceUrl = bz.G(object);
        int i = bz.n + 47;
        bz.m = i % 128;
        if (i % 2 != 0) {
            int i2 = 25 / 0;
        }
        return staticResourceUrl;
    }
}
