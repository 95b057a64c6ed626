/*
 * Reacts to a single value passed to a, chosen by kind. Kind 0 treats target as the MainActivity
 * and the value as a Boolean: it logs the value and may restart the downloader service. Any other
 * kind treats target as a MutableState holding a Function1 and forwards the value to it.
 */
package app.main;

import app.analytics2.AnalyticsTracker;
import app.download.ui.ComposeHelpers;
import app.events.EventBus;
import app.events.Logger;
import app.postdownload.DeferredFactory;
import app.postdownload.PostDownloadManager;
import app.services.AppServices;

import com.synerix.android.downloader.scaffold.ui.feature.main.MainActivity;

import futures.PreferenceKeys;

import java.util.Map;

public final class NotificationToggleListener implements i.b_2 {
    public final int kind;
    public final Object target;

    public NotificationToggleListener(Object obj, int i2) {
        this.kind = i2;
        this.target = obj;
    }

    @Override
    public final void a(Object obj) {
        Object obj2 = this.target;
        switch (this.kind) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // The event is logged for both true and false; only true goes on to check the task
                // store.
                AnalyticsTracker.logEvent("home_notification", ComposeHelpers.toBundle(new kotlin.Pair("type", Boolean.valueOf(booleanValue))));
                if (booleanValue) {
                    ((MainActivity) obj2).getViewModel();
                    PostDownloadManager syncManager = AppServices.getSyncManager();
                    // Restart the download service only when there are tasks to run
                    if (!((Map) syncManager.store.getTaskHolder().tasks.getValue()).isEmpty()) {
                        Logger logger = EventBus.logger;
                        logger.tag("downloader-service");
                        // A DeferredFactory over the sync manager is passed to debug under the tag
                        // "downloader-service" just before the service starts.
                        logger.debug(new DeferredFactory(syncManager, 0));
                        PreferenceKeys.startDownloaderService();
                        return;
                    }
                    return;
                }
                return;
            default:
                ((kotlin.jvm.functions.Function1) ((androidx.compose.runtime.MutableState) obj2).getValue()).invoke(obj);
                return;
        }
    }
}
