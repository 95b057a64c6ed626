package app.bridge;

import java.util.List;

import com.ironsource.adqualitysdk.sdk.events.cf_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

/**
 * Passes the first argument to the SDK and returns null.
 *
 * <p>Delegates to {@link cf_2#ﻐ}.</p>
 */
public final class ResourceReleaser implements ValueConverter {
    @Override
    public final Object convert(List<Object> args, ch_2 tracker) {
        cf_2.ﻐ(args.get(0));
        return null;
    }
}
