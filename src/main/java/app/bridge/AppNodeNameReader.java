/*
 * Returns the String that ci_2.k reads from the AppNode at index 0, updating the shared counters
 * ci_2.m and ci_2.l, each kept in 0..127 by the modulo.
 */
package app.bridge;

import com.vungle.ads.internal.model.AppNode;

import java.util.List;

import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.ironsource.adqualitysdk.sdk.events.ci_2;

/**
 * Reads a string value from a Vungle AppNode.
 *
 * <p>Delegates to {@link ci_2#k}.</p>
 */
public final class AppNodeNameReader implements ValueConverter {
    @Override
    public final Object convert(List<Object> args, ch_2 tracker) {
        AppNode appNode = (AppNode) args.get(0);
        ci_2.m = (ci_2.l + 21) % 128;
        int parity = ci_2.m % 2;
        String result = ci_2.k(appNode);
        if (parity == 0) {
            int sweep = 85 / 0;
        }
        // ci_2.l is derived from the value just stored in ci_2.m; for example m = 67 gives (67 +
        // 45) % 128 = 112.
        ci_2.l = (ci_2.m + 45) % 128;
        if (ci_2.l % 2 != 0) {
            int sweep = 57 / 0;
        }
        return result;
    }
}
