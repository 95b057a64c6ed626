/*
 * Installs the AppLovinAdVideoPlaybackListener at index 1 on the dialog at index 0 and returns
 * null, because the setter yields nothing; bj_2.m is recomputed from bj_2.n on both sides of the
 * call.
 */
package app.bridge;

import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

import java.util.List;

import com.ironsource.adqualitysdk.sdk.events.bj_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

/**
 * Sets a video playback listener on an AppLovinInterstitialAdDialog.
 *
 * <p>Calls setAdVideoPlaybackListener with the provided AppLovinAdVideoPlaybackListener.</p>
 */
public final class InterstitialVideoListenerSetter implements ValueConverter {
    @Override
    public final Object convert(List<Object> args, ch_2 tracker) {
        AppLovinInterstitialAdDialog dialog = (AppLovinInterstitialAdDialog) args.get(0);
        AppLovinAdVideoPlaybackListener listener = (AppLovinAdVideoPlaybackListener) args.get(1);
        bj_2.m = (bj_2.n + 85) % 128;
        dialog.setAdVideoPlaybackListener(listener);
        // bj_2.n is unchanged here, so this write replaces the first one; with n = 3, m goes from
        // 88 to 78.
        bj_2.m = (bj_2.n + 75) % 128;
        return null;
    }
}
