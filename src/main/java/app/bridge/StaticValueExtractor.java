package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.cd_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

/**
 * Converter that returns a value from a static lookup; the arguments are not used.
 */
public final class StaticValueExtractor implements ValueConverter {

    /**
     * args and callback are ignored, so any list, even an empty one, is accepted; the result comes
     * from cd_2.i alone.
     */
    @Override
    public final Object convert(List<Object> args, ch_2 callback) {
        int state = cd_2.l + 27;
        cd_2.k = state % 128;
        if (state % 2 != 0) {
            cd_2.i();
            throw null;
        }
        return cd_2.i();
    }
}
