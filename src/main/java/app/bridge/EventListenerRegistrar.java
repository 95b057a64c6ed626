/*
 * Converter that takes a Smaato EventListenerNotificationsInterface and an EventListener from the
 * first two parameters, passes both to ca_2.U and returns null.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.ca_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.viewmodel.EventListenerNotificationsInterface;

import java.util.List;

public final class EventListenerRegistrar implements ValueConverter {
    @Override
    public final Object convert(List<Object> params, ch_2 callback) {
        // Both casts happen before any counter moves, so a wrong type leaves ca_2.n and ca_2.m,
        // shared with the other Smaato converters here, untouched.
        EventListenerNotificationsInterface source =
                (EventListenerNotificationsInterface) params.get(0);
        EventListener listener = (EventListener) params.get(1);
        ca_2.n = (ca_2.m + 77) % 128;
        ca_2.U(source, listener);
        int counter = ca_2.m + 69;
        ca_2.n = counter % 128;
        if (counter % 2 == 0) {
            int fault = 67 / 0;
        }
        return null;
    }
}
