/*
 * Callback run with the outcome of a splash ad load. True logs a success event and false logs a
 * timeout event; each event carries the ad platform, format label, unit id, elapsed time,
 * first-launch flag and delayed-show flag. The kind fixed at construction selects the format label
 * and the AdUnitIds field. On success during a first launch, it also selects which navigation job
 * is launched. The callback writes into the activity's source and job fields, and where no job is
 * launched it calls setProgressNearlyDone.
 */
package app.startup2;

import android.os.SystemClock;

import androidx.core.os.BundleKt;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import app.ads10.AdManager;
import app.ads3.AdNetwork;
import app.ads9.AdUnitIds;
import app.analytics2.AnalyticsEvents;
import app.analytics2.StartupTimes;
import app.services.AppServices;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import com.synerix.android.downloader.scaffold.ui.feature.splash.SplashActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SplashAdLoadCallback implements Function1<Boolean, Unit> {
    // 0: native, 1: app open, otherwise interstitial
    public final int kind;
    /**
     * Splash screen whose source, job and progress this callback updates.
     */
    public final SplashActivity activity;
    /**
     * Subtracted from SystemClock.elapsedRealtime, so a value taken from another clock would skew
     * the logged time.
     */
    public final long startMillis;

    /**
     * The kind is stored as given; every value other than 0 and 1 falls to the interstitial
     * branch.
     */
    public SplashAdLoadCallback(SplashActivity baseSplashActivity, long startMillis, int kind) {
        this.kind = kind;
        this.activity = baseSplashActivity;
        this.startMillis = startMillis;
    }

    /**
     * The argument is unboxed with no null check, so a null outcome throws NullPointerException;
     * every branch returns Unit.
     */
    @Override
    public final Unit invoke(Boolean obj) {
        Unit unit = Unit.INSTANCE;
        Pair[] pairArr;
        // Locals copy the final fields so every branch reads the same start time and activity.
        long startMillis = this.startMillis;
        SplashActivity baseSplashActivity = this.activity;
        // Each case repeats one shape: set source, build six analytics pairs, log, then either
        // launch a navigation job or call setProgressNearlyDone.
        switch (this.kind) {
            // Native kind: labelled Native, with nativeCommonId and SplashNavJobFirst.
            case 0:
                if (((Boolean) obj).booleanValue()) {
                    // Source is set to 1 on success and 3 on timeout, before anything is logged.
                    baseSplashActivity.source = "1";
                    AnalyticsEvents analytics = AppServices.getRemoteConfigRepo();
                    AdManager adManager = AdManager.instance;
                    AdNetwork platform = AdManager.getActivePlatform();
                    // With no active platform, the ad_platform value is null rather than a name.
                    String platformName = platform != null ? platform.name() : null;
                    AdUnitIds ids = AdManager.getAdUnitIds();
                    // The time value is milliseconds since startMillis on the elapsedRealtime
                    // clock; a load starting at 12000 and reporting at 14350 logs 2350. Both flags
                    // are logged as the strings true or false.
                    pairArr = 
                            new Pair[]{new Pair("ad_platform", platformName), new Pair("ad_type", "Native"), new Pair("unit_id", ids.nativeCommonId), new Pair("time", Long.valueOf(SystemClock.elapsedRealtime() - startMillis)), new Pair("first_launch", String.valueOf(StartupTimes.isFirstLaunch())), new Pair("startup_delay_show", String.valueOf(AdManager.isDelayShowAd()))};
                    analytics.logEventWithParams("splash_ad_load_success", BundleKt.bundleOf(pairArr));
                    // isFirstLaunch is read again here, apart from the logged value. On a first
                    // launch a navigation job runs in the activity's lifecycle scope and is stored
                    // in activity.job, replacing any earlier reference. Otherwise progress is
                    // pushed near completion.
                    if (StartupTimes.isFirstLaunch()) {
                        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(baseSplashActivity);
                        baseSplashActivity.job = BuildersKt.launch(lifecycleScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SplashNavJobFirst(baseSplashActivity));
                    } else {
                        baseSplashActivity.setProgressNearlyDone();
                    }
                } else {
                    // A false outcome never launches a navigation job, whatever isFirstLaunch
                    // returns.
                    baseSplashActivity.source = "3";
                    AnalyticsEvents analytics2 = AppServices.getRemoteConfigRepo();
                    AdManager adManager2 = AdManager.instance;
                    AdNetwork platform2 = AdManager.getActivePlatform();
                    String platformName2 = platform2 != null ? platform2.name() : null;
                    AdUnitIds ids2 = AdManager.getAdUnitIds();
                    pairArr = 
                            new Pair[]{new Pair("ad_platform", platformName2), new Pair("ad_type", "Native"), new Pair("unit_id", ids2.nativeCommonId), new Pair("time", Long.valueOf(SystemClock.elapsedRealtime() - startMillis)), new Pair("first_launch", String.valueOf(StartupTimes.isFirstLaunch())), new Pair("startup_delay_show", String.valueOf(AdManager.isDelayShowAd()))};
                    // Same payload as the success event; only the event name differs.
                    analytics2.logEventWithParams("splash_ad_load_timeout", BundleKt.bundleOf(pairArr));
                    baseSplashActivity.setProgressNearlyDone();
                }
                return unit;
            // App-open kind: labelled AppOpen, with appOpenId and SplashNavJobSecond as its
            // first-launch job.
            case 1:
                if (((Boolean) obj).booleanValue()) {
                    baseSplashActivity.source = "1";
                    AnalyticsEvents analytics3 = AppServices.getRemoteConfigRepo();
                    AdManager adManager3 = AdManager.instance;
                    AdNetwork platform3 = AdManager.getActivePlatform();
                    String platformName3 = platform3 != null ? platform3.name() : null;
                    AdUnitIds ids3 = AdManager.getAdUnitIds();
                    pairArr = 
                            new Pair[]{new Pair("ad_platform", platformName3), new Pair("ad_type", "AppOpen"), new Pair("unit_id", ids3.appOpenId), new Pair("time", Long.valueOf(SystemClock.elapsedRealtime() - startMillis)), new Pair("first_launch", String.valueOf(StartupTimes.isFirstLaunch())), new Pair("startup_delay_show", String.valueOf(AdManager.isDelayShowAd()))};
                    analytics3.logEventWithParams("splash_ad_load_success", BundleKt.bundleOf(pairArr));
                    if (StartupTimes.isFirstLaunch()) {
                        LifecycleCoroutineScope lifecycleScope2 = LifecycleOwnerKt.getLifecycleScope(baseSplashActivity);
                        // LifecycleCoroutineScope cancels this job when the activity's lifecycle
                        // is destroyed.
                        baseSplashActivity.job = BuildersKt.launch(lifecycleScope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SplashNavJobSecond(baseSplashActivity));
                    } else {
                        baseSplashActivity.setProgressNearlyDone();
                    }
                } else {
                    baseSplashActivity.source = "3";
                    AnalyticsEvents analytics4 = AppServices.getRemoteConfigRepo();
                    AdManager adManager4 = AdManager.instance;
                    AdNetwork platform4 = AdManager.getActivePlatform();
                    String platformName4 = platform4 != null ? platform4.name() : null;
                    AdUnitIds ids4 = AdManager.getAdUnitIds();
                    pairArr = 
                            new Pair[]{new Pair("ad_platform", platformName4), new Pair("ad_type", "AppOpen"), new Pair("unit_id", ids4.appOpenId), new Pair("time", Long.valueOf(SystemClock.elapsedRealtime() - startMillis)), new Pair("first_launch", String.valueOf(StartupTimes.isFirstLaunch())), new Pair("startup_delay_show", String.valueOf(AdManager.isDelayShowAd()))};
                    analytics4.logEventWithParams("splash_ad_load_timeout", BundleKt.bundleOf(pairArr));
                    baseSplashActivity.setProgressNearlyDone();
                }
                return unit;
            // Interstitial kind, for every other value: labelled Interstitial, with
            // interstitialAppColdStartId and SplashNavJobThird.
            default:
                if (((Boolean) obj).booleanValue()) {
                    baseSplashActivity.source = "1";
                    AnalyticsEvents analytics5 = AppServices.getRemoteConfigRepo();
                    AdManager adManager5 = AdManager.instance;
                    AdNetwork platform5 = AdManager.getActivePlatform();
                    String platformName5 = platform5 != null ? platform5.name() : null;
                    AdUnitIds ids5 = AdManager.getAdUnitIds();
                    pairArr = 
                            new Pair[]{new Pair("ad_platform", platformName5), new Pair("ad_type", "Interstitial"), new Pair("unit_id", ids5.interstitialAppColdStartId), new Pair("time", Long.valueOf(SystemClock.elapsedRealtime() - startMillis)), new Pair("first_launch", String.valueOf(StartupTimes.isFirstLaunch())), new Pair("startup_delay_show", String.valueOf(AdManager.isDelayShowAd()))};
                    analytics5.logEventWithParams("splash_ad_load_success", BundleKt.bundleOf(pairArr));
                    if (StartupTimes.isFirstLaunch()) {
                        LifecycleCoroutineScope lifecycleScope3 = LifecycleOwnerKt.getLifecycleScope(baseSplashActivity);
                        baseSplashActivity.job = BuildersKt.launch(lifecycleScope3, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SplashNavJobThird(baseSplashActivity));
                    } else {
                        baseSplashActivity.setProgressNearlyDone();
                    }
                } else {
                    // As in the other cases, a timeout sets source 3 and ends in
                    // setProgressNearlyDone.
                    baseSplashActivity.source = "3";
                    AnalyticsEvents analytics6 = AppServices.getRemoteConfigRepo();
                    AdManager adManager6 = AdManager.instance;
                    AdNetwork platform6 = AdManager.getActivePlatform();
                    String platformName6 = platform6 != null ? platform6.name() : null;
                    AdUnitIds ids6 = AdManager.getAdUnitIds();
                    pairArr = 
                            new Pair[]{new Pair("ad_platform", platformName6), new Pair("ad_type", "Interstitial"), new Pair("unit_id", ids6.interstitialAppColdStartId), new Pair("time", Long.valueOf(SystemClock.elapsedRealtime() - startMillis)), new Pair("first_launch", String.valueOf(StartupTimes.isFirstLaunch())), new Pair("startup_delay_show", String.valueOf(AdManager.isDelayShowAd()))};
                    analytics6.logEventWithParams("splash_ad_load_timeout", BundleKt.bundleOf(pairArr));
                    baseSplashActivity.setProgressNearlyDone();
                }
                return unit;
        }
    }
}
