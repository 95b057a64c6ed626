package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.ca_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.smaato.sdk.video.vast.model.StaticResource;
import com.smaato.sdk.video.vast.model.VastScenarioResourceData;

import java.util.List;

public final class VastResourceFunction implements ValueConverter {
    @Override
    public final Object convert(List<Object> list, ch_2 callback) {
        VastScenarioResourceData object = (VastScenarioResourceData) list.get(0);
        ca_2.n = (ca_2.m + 47) % 128;
        StaticResource staticResource = ca_2.G(object);
        ca_2.n = (ca_2.m + 17) % 128;
        return staticResource;
    }
}
