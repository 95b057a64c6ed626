/*
 * Takes the first argument as an InneractiveFullscreenVideoContentController and returns the
 * EventsListener that bw_2.q reads from it, typed as the base InneractiveContentController
 * listener. The shared counter bw_2.n is written from bw_2.m before and after the read.
 */
package app.bridge;

import com.fyber.inneractive.sdk.external.InneractiveContentController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;
import com.ironsource.adqualitysdk.sdk.events.bw_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

/**
 * Returns the events listener of a fullscreen video content controller.
 */
public final class FullscreenListenerProvider implements ValueConverter {
    @Override
    public final Object convert( final List<Object> items, ch_2 eventCallback) {
        // An empty list throws IndexOutOfBoundsException and a controller of another type throws
        // ClassCastException.
        InneractiveFullscreenVideoContentController controller = (InneractiveFullscreenVideoContentController) items.get(0);
        // Example: with bw_2.m at 20, bw_2.n becomes 63 before the read and 83 after it.
        int val = bw_2.m + 43;
        bw_2.n = val % 128;
        int modulo = val % 2;
        InneractiveContentController.EventsListener eventsListener = bw_2.q(controller);
        if (modulo == 0) {
            int v = 92 / 0;
        }
        int val2 = bw_2.m + 63;
        bw_2.n = val2 % 128;
        if (val2 % 2 == 0) {
            throw null;
        }
        return eventsListener;
    }
}
