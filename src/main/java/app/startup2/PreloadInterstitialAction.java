/*
 * Coroutine body that checks whether a full-screen ad for the startup placement is already loaded
 * and, for the native format, opens the native interstitial screen over the splash activity.
 * AdManager.getFullScreenAdType picks one of three paths. Each path reads its own unit id from
 * AdManager.getAdUnitIds and asks the shared static OpenAdManager.adRepository for that unit's
 * controller. A null repository, controller or loaded ad ends the path with nothing done.
 * SplashStartAction creates it with the splash activity and a null continuation.
 */
package app.startup2;

import app.ads.manager.BaseAdManager;
import app.ads.notify.AdEventNotifier;
import app.ads10.AdManager;
import app.ads9.AdUnitIds;

import ads.state.AdFormat;
import ads.state.AdInstance;
import ads.state.BaseAdController;

import ads3.OpenAdManager;

import kotlinx.coroutines.CoroutineScope;

import com.synerix.android.basead3.ui.CustomNativeIntAdActivity;
import com.synerix.android.downloader.scaffold.ui.feature.splash.SplashActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PreloadInterstitialAction extends SuspendLambda implements Function2 {
    /**
     * Activity the native interstitial is launched from; create copies it into each fresh
     * instance.
     */
    public final SplashActivity activity;

    /**
     * Arity 2 matches the (scope, continuation) pair that invoke receives.
     */
    public PreloadInterstitialAction(SplashActivity baseSplashActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = baseSplashActivity;
    }

    @Override 
    public final Continuation create(Object obj, Continuation continuation) {
        return new PreloadInterstitialAction(this.activity, continuation);
    }

    /**
     * Builds a fresh instance bound to the given continuation and runs its body at once with Unit
     * as the resume value; the result is always Unit.
     */
    @Override 
    public final Object invoke(Object obj, Object obj2) {
        PreloadInterstitialAction action = (PreloadInterstitialAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        BaseAdController baseAdController;
        BaseAdController baseAdController2;
        BaseAdController baseAdController3;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        pl.i1_2.P(obj);
        SplashActivity baseSplashActivity = this.activity;
        AdManager adManager = AdManager.instance;
        AdFormat fullScreenAdType = AdManager.getFullScreenAdType();
        // Stays null unless a controller is found, so each path's final null check also covers a
        // missing repository or controller.
        AdInstance loadedAd = null;
        switch (fullScreenAdType) {
            case Native:
                AdUnitIds ids = AdManager.getAdUnitIds();
                String unitId = ids.nativeCommonId;
                BaseAdManager repository = OpenAdManager.adRepository;
                // The repository is a shared static field that can be null; the null branch skips
                // the lookup instead of calling findAd on null.
                if (repository != null) {
                    baseAdController = repository.findAd(unitId, "");
                } else {
                    baseAdController = null;
                }
                if (baseAdController != null) {
                    loadedAd = baseAdController.loadedAd;
                }
                // Native is the only path that checks isReady and acts on it, launching the native
                // interstitial screen for the splash activity with the OpenInterstitialAd label.
                if (loadedAd != null && loadedAd.isReady()) {
                    int defaultValue = CustomNativeIntAdActivity.DEFAULT_VALUE;
                    AdEventNotifier.launchNativeIntAd(baseSplashActivity, "OpenInterstitialAd");
                }
                break;
            // The app-open path looks up the appOpenId controller under the OpenInterstitialAd
            // placement and queries that placement's readiness on its loaded ad.
            case AppOpen:
                AdUnitIds ids2 = AdManager.getAdUnitIds();
                String unitId2 = ids2.appOpenId;
                BaseAdManager repository2 = OpenAdManager.adRepository;
                if (repository2 != null) {
                    baseAdController3 = repository2.findAd(unitId2, "OpenInterstitialAd");
                } else {
                    baseAdController3 = null;
                }
                if (baseAdController3 != null) {
                    loadedAd = baseAdController3.loadedAd;
                }
                if (loadedAd != null) {
                    loadedAd.isPlacementReady("OpenInterstitialAd");
                    break;
                }
                break;
            // Any other format uses the cold-start interstitial unit id, with the same placement
            // lookup as app open.
            default:
                AdUnitIds ids3 = AdManager.getAdUnitIds();
                String unitId3 = ids3.interstitialAppColdStartId;
                BaseAdManager repository3 = OpenAdManager.adRepository;
                if (repository3 != null) {
                    baseAdController2 = repository3.findAd(unitId3, "OpenInterstitialAd");
                } else {
                    baseAdController2 = null;
                }
                if (baseAdController2 != null) {
                    loadedAd = baseAdController2.loadedAd;
                }
                if (loadedAd != null) {
                    loadedAd.isPlacementReady("OpenInterstitialAd");
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
