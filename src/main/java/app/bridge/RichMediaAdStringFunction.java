package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.ca_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.smaato.sdk.richmedia.ad.RichMediaAdObject;

import java.util.List;

public final class RichMediaAdStringFunction implements ValueConverter {
    @Override
    public final Object convert(List<Object> list, ch_2 callback) {
        RichMediaAdObject object = (RichMediaAdObject) list.get(0);
        ca_2.n = (ca_2.m + 27) % 128;
        String richMediaString = ca_2.R(object);
        int i = ca_2.n + 93;
        ca_2.m = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return richMediaString;
    }
}
