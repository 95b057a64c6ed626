package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.EventCallback;
import com.ironsource.adqualitysdk.sdk.events.StringHelper;

import java.util.List;

public final class StringTransformer implements ValueConverter {

    @Override
    public final Object convert(List<Object> args, EventCallback collector) {
        String input = (String) args.get(0);
        int i = StringHelper.sRotor + 23;
        StringHelper.sSeed = i % 128;
        if (i % 2 == 0) {
            StringHelper.transform(input);
            throw null;
        }
        return StringHelper.transform(input);
    }
}
