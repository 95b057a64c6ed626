/*
 * Converter that wraps the VideoAdListener in argument 0, together with the callback and this
 * object's bz bridge, in a new VideoAdBridgeListener and returns it.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.bz;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.VideoAdListener;

public final class VideoAdListenerBinder implements ValueConverter {
    /**
     * Must be assigned before convert is called; every listener built here receives it.
     */
    public bz adBridge;

    @Override
    public final Object convert(List<Object> args, ch_2 callback) {
        VideoAdListener context = (VideoAdListener) args.get(0);
        int i = bz.n + 47;
        bz.m = i % 128;
        int i1 = i % 2;
        bz adBridge = this.adBridge;
        if (i1 != 0) {
            new VideoAdBridgeListener(adBridge, context, callback);
            bz.n = (bz.m + 89) % 128;
            throw null;
        }
        // Each call builds a distinct wrapper, so converting the same listener twice yields two
        // separate objects.
        VideoAdBridgeListener bridge =
                new VideoAdBridgeListener(adBridge, context, callback);
        bz.n = (bz.m + 89) % 128;
        return bridge;
    }
}
