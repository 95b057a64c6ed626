/*
 * Compose recomposition callback that re-invokes LoadingSplashActivity.LoadingContent with the
 * arguments captured at construction and a composer passed in on each call.
 */
package app.startup2;

import com.synerix.android.downloader.scaffold.ui.feature.splash.LoadingSplashActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SplashLoadHandler implements Function2 {
    public final LoadingSplashActivity activity;

    public final float delay;

    public final n2.b_2 config;

    public final long timeoutMillis;

    public final long startMillis;

    public final long endMillis;

    /**
     * Captures every LoadingContent argument except the composer and flags, so each later invoke
     * repeats the same call.
     */
    public SplashLoadHandler(
            LoadingSplashActivity activity, float delay, n2.b_2 config,
            long timeoutMillis, long startMillis, long endMillis, int changed
    ) {
        this.activity = activity;
        this.delay = delay;
        this.config = config;
        this.timeoutMillis = timeoutMillis;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The first argument must be a Composer and the second an Integer; otherwise the casts
        // throw ClassCastException.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();

        int stable = LoadingSplashActivity.$stable;
        // The flags for LoadingContent come from p1.b_2.A(3073), not from the second argument.
        int flags = p1.b_2.A(3073);
        long startMillis = this.startMillis;
        long endMillis = this.endMillis;

        this.activity.LoadingContent(this.delay, this.config, this.timeoutMillis, startMillis, endMillis, composer, flags);
        return Unit.INSTANCE;
    }
}
