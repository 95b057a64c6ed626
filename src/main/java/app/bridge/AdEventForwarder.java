package app.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.events.q4_2;
import com.ironsource.adqualitysdk.sdk.events.s_2;

/**
 * Forwards ad lifecycle callbacks to the hosting SDK listener.
 *
 * <p>Delegates adClosed and adDisplayed events
 * to the listener held by the host's SDK object, if one is set.</p>
 */
public final class AdEventForwarder implements ISAdQualityAdListener {

    /** Holds the SDK object whose listener receives the callbacks. */
    public q4_2 host;

    @Override
    public final void adClosed(String s, ISAdQualityAdType ISAdQualityAdType) {
        if (s_2.c(host.g) != null) {
            s_2.c(host.g).adClosed(s, ISAdQualityAdType);
        }
    }

    @Override
    public final void adDisplayed(String s, ISAdQualityAdType ISAdQualityAdType) {
        if (s_2.c(host.g) != null) {
            s_2.c(host.g).adDisplayed(s, ISAdQualityAdType);
        }
    }
}
