/*
 * Coroutine that bumps a saved-ad counter and then uses the view model's hasShownBanner flag to
 * choose between the download interstitial, a start-tip toast and a subscription check. In every
 * path hasShownBanner ends false. The selected items are cleared in every path except one: when
 * waiting items lead to an interstitial that does show, the selection is left in place.
 */
package app.main;

import androidx.core.content.ContextCompat;

import app.ads10.AdManager;
import ads.tracking.AdAnalyticsListener;
import app.billing.BillingManager;
import app.scheduling.AppUtils;
import app.services.AppServices;
import app.core3.LocalePrefs;
import app.experiment.ExperimentKey;
import com.blankj.utilcode.util.ToastUtils;
import com.synerix.android.downloader.scaffold.ui.feature.main.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import pin.pinterest.video.downloader.forpinterest.pinsaver.R;

public final class MainActivityDownloadTipsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity this$0;

    public MainActivityDownloadTipsCoroutine(MainActivity activity, Continuation continuation) {
        super(2, continuation);
        this.this$0 = activity;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new MainActivityDownloadTipsCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        MainActivityDownloadTipsCoroutine coroutine = (MainActivityDownloadTipsCoroutine) create(object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        // The counter is read, incremented and written back under the same key, so it rises by one
        // per run (for example 4 becomes 5), but only while the filter is enabled.
        if (BillingManager.getDefaultFilter().isEnabled()) {
            LocalePrefs.putInt(LocalePrefs.getInt("key_save_ad_times") + 1, "key_save_ad_times");
        }
        MainActivity activity = this.this$0;
        // Picked files that wait for the download interstitial are saved as it closes
        // (AdAnalyticsListener.onAdClosed), or at once when it can't show.
        MainViewModel waiting = activity.getViewModel();
        // This branch runs when items are waiting. The flag is cleared before the ad attempt so
        // that a later run does not take this path again.
        if (waiting.getHasShownBanner()) {
            waiting.setHasShownBanner(false);
            // The listener is set before showInterstitialAd is called, so it is already in place
            // when the ad appears.
            AdAnalyticsListener.INSTANCE.setCurrentListener((MainActivityHolder) activity.getActivityHolder().getValue());
            // If the ad cannot show, the waiting items go straight to the interstitial check and
            // the selection is cleared; if it does show, the selection is kept.
            if (!AdManager.INSTANCE.showInterstitialAd(activity, "InterstitialDownload")) {
                InterstitialDownloadCheckKt.interstitialDownloadCheck(waiting, "InterstitialDownload");
                waiting.setSelectedItems(null);
            }
            return Unit.INSTANCE;
        }
        // The start tip is only shown when the interstitial ad was shown
        if (activity.getViewModel().getHasShownBanner() ? false : AdManager.INSTANCE.showInterstitialAd(activity, "InterstitialDownload")) {
            AdAnalyticsListener.INSTANCE.setCurrentListener((MainActivityHolder) activity.getActivityHolder().getValue());
            // The tip text embeds the app name taken from the settings manager's strings.
            String string = activity.getString(R.string.downloading_start_tips, activity.getString(AppServices.getSettingsManager().getStrings().appName));
            // The default maker is changed in place, so these settings stay on it for later users.
            ToastUtils config = ToastUtils.getDefaultMaker();
            config.setBgResource(R.drawable.bg_custom_toast);
            config.setTextColor(ContextCompat.getColor(AppUtils.getApplication(), R.color.toast_text_color));
            config.setDurationIsLong(true);
            config.setGravity(17, 0, 0);
            config.show(string);
        } else {
            // When no ad is shown, the listener is cleared and the download-ad permission check
            // runs with the subscription-after-download key.
            AdAnalyticsListener.INSTANCE.setCurrentListener(null);
            MainActivity.checkDownloadAdPermission(activity, ExperimentKey.SUBSCRIPTION_AFTER_DOWNLOAD);
        }
        // Both the tip path and the no-ad path end by clearing the flag and the selection.
        MainViewModel viewModel = activity.getViewModel();
        viewModel.setHasShownBanner(false);
        viewModel.setSelectedItems(null);
        return Unit.INSTANCE;
    }
}
