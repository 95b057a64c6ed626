/*
 * Returns the BannerAdShowListener that bs_2.k takes from the Banner at index 0; bs_2.m is written
 * from bs_2.n both before and after that call.
 */
package app.bridge;

import com.moloco.sdk.publisher.Banner;
import com.moloco.sdk.publisher.BannerAdShowListener;

import java.util.List;

import com.ironsource.adqualitysdk.sdk.events.bs_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

/**
 * Extracts a BannerAdShowListener from a Moloco Banner.
 *
 * <p>Delegates to {@link bs_2#k}.</p>
 */
public final class BannerListenerProvider implements ValueConverter {
    @Override
    public final Object convert(List<Object> args, ch_2 tracker) {
        Banner banner = (Banner) args.get(0);
        bs_2.m = (bs_2.n + 51) % 128;
        int parity = bs_2.m % 2;
        BannerAdShowListener result = bs_2.k(banner);
        if (parity != 0) {
            int sweep = 66 / 0;
        }
        // bs_2.n is not changed here, so this write replaces the earlier one; with n = 1, m goes
        // from 52 to 44.
        bs_2.m = (bs_2.n + 43) % 128;
        return result;
    }
}
