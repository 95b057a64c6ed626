/*
 * Converter that casts the first two arguments to a PresageOptinVideo and its callback and passes
 * both to cb_2.l. The list needs at least two elements, and the result is null.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.cb_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import io.presage.interstitial.optinvideo.PresageOptinVideo;
import io.presage.interstitial.optinvideo.PresageOptinVideoCallback;

import java.util.List;

public final class OptinVideoShowFunction implements ValueConverter {

    @Override
    public final Object convert(List<Object> args, ch_2 cb) {
        PresageOptinVideo video = (PresageOptinVideo) args.get(0);
        PresageOptinVideoCallback callback = (PresageOptinVideoCallback) args.get(1);
        cb_2.m = (cb_2.l + 5) % 128;
        cb_2.l(video, callback);
        cb_2.m = (cb_2.l + 49) % 128;
        return null;
    }
}
