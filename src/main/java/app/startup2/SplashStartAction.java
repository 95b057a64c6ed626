/*
 * Zero-argument callback whose kind selects one of two jobs for the splash activity. Kind 0
 * returns the configured splash delay in milliseconds as a Long. Any other kind starts loading and
 * then passes a new PreloadInterstitialAction for the activity to g0_2.B. It skips that step when
 * delayed showing is on and isProUser returns 1.
 */
package app.startup2;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.s_2;

import app.ads10.AdManager;
import app.image.AppHelpers;

import bx.g0_2;
import bx.q0_2;

import com.synerix.android.downloader.scaffold.ui.feature.splash.PageConfig;
import com.synerix.android.downloader.scaffold.ui.feature.splash.SplashActivity;
import com.synerix.android.downloader.scaffold.ui.feature.vip.ui.PurchaseActivity;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SplashStartAction implements Function0 {
    // 0: splash delay from the page config, otherwise start loading
    public final int kind;

    public final SplashActivity activity;

    public SplashStartAction(SplashActivity baseSplashActivity, int kind) {
        this.kind = kind;
        this.activity = baseSplashActivity;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        SplashActivity baseSplashActivity = this.activity;
        switch (kind) {
            case 0:
                // startupLazy is resolved on first access; a null PageConfig or a null delay falls
                // through to 0L.
                PageConfig pageConfig = (PageConfig) baseSplashActivity.startupLazy.getValue();
                if (pageConfig != null) {
                    Number delaySeconds = pageConfig.getDelaySeconds();
                    Long delayMillis = null;
                    if (delaySeconds != null) {
                        // Zero and negative delays are dropped, and intValue truncates fractions,
                        // so 3 gives 3000, 2.5 gives 2000 and -2 gives 0.
                        if (delaySeconds.intValue() <= 0) {
                            delaySeconds = null;
                        }
                        if (delaySeconds != null) {
                            delayMillis = Long.valueOf(delaySeconds.intValue() * 1000L);
                        }
                    }
                    if (delayMillis != null) {
                        return delayMillis;
                    }
                }
                return 0L;
            default:
                // Loading starts before the pro-user check, so it runs even when the preload below
                // is skipped.
                SplashActivity.launchLoad$default(baseSplashActivity, 0L, 1);
                AdManager adManager = AdManager.instance;
                // Returns early only when delayed showing is enabled and isProUser also returns 1;
                // if either check fails, the preload runs.
                if (AdManager.isDelayShowAd()) {
                    int purchaseStable = PurchaseActivity.$stable;
                    if (AppHelpers.isProUser() == 1) {
                        return Unit.INSTANCE;
                    }
                }
                s_2 lifecycleScope = a1_2.f(baseSplashActivity);
                CoroutineDispatcher dispatcher = q0_2.a;
                g0_2.B(lifecycleScope, gx.n.a, null, new PreloadInterstitialAction(baseSplashActivity, null), 2);
                return Unit.INSTANCE;
        }
    }
}
