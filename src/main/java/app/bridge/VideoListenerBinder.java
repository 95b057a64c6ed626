/*
 * Passes the InneractiveContentController at index 0 and the VideoContentListener at index 1
 * together to bw_2.w and returns null; bw_2.n is set from m before the call and m from n after it.
 */
package app.bridge;

import com.fyber.inneractive.sdk.external.InneractiveContentController;
import com.fyber.inneractive.sdk.external.VideoContentListener;
import com.ironsource.adqualitysdk.sdk.events.bw_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class VideoListenerBinder implements ValueConverter {
    @Override
    public final Object convert(List<Object> list, ch_2 eventCallback) {
        InneractiveContentController inneractiveContentController = (InneractiveContentController) list.get(0);
        // Both elements are cast before any static write, so a short list fails with
        // IndexOutOfBoundsException first.
        VideoContentListener videoContentListener = (VideoContentListener) list.get(1);
        int i = bw_2.m + 71;
        bw_2.n = i % 128;
        int i2 = i % 2;
        bw_2.w(inneractiveContentController, videoContentListener);
        if (i2 == 0) {
            int i3 = 49 / 0;
        }
        // For example, n = 20 gives m = 137 % 128 = 9.
        bw_2.m = (bw_2.n + 117) % 128;
        return null;
    }
}
