/*
 * Runs one deferred side effect on a context, picked by kind: a feedback success or failure toast,
 * locale syncing, app startup, or one of two calls on cf_2. Kind 4 hands kind 5 to a new executor
 * so startup runs off the calling thread. Any kind outside 0 to 6 takes the default branch.
 */
package app.feedback;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.widget.Toast;

import androidx.core.app.e_2;
import androidx.media3.exoplayer.dash.offline.a_2;

import com.inmobi.media.cf_2;

import initializer.AppInitializer;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import locale.LocaleDelegate;
import locale.LocaleListCalls;
import locale.LocaleManagerCalls;

import pin.pinterest.video.downloader.forpinterest.pinsaver.R;

public final class DeferredAction
implements Runnable {
    public final Context context;
    public final int kind;

    @Override
    public final void run() {
        int kind = this.kind;
        Context context = this.context;
        switch (kind) {
            default: {
                cf_2.d(context);
                break;
            }
            case 6: {
                cf_2.b(context);
                break;
            }
            case 5: {
                AppInitializer.start(context, new a_2(0), AppInitializer.defaultOptions, false);
                break;
            }
            case 4: {
                // With zero core threads, a maximum of one and a zero keep-alive, the queued task
                // runs on a single worker that ends once it is idle.
                ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue());
                executor.execute(new DeferredAction(context, 5));
                break;
            }
            case 3: {
                LocaleDelegate.syncLocales(context);
                break;
            }
            case 2: {
                // On Android 13+, hands stored locales to the system once and enables the locales holder service
                if (Build.VERSION.SDK_INT >= 33) {
                    ComponentName holderService = new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    // 1 is the enabled state, so this block runs only until the service has been
                    // enabled once.
                    if (context.getPackageManager().getComponentEnabledSetting(holderService) != 1) {
                        // Stored tags are pushed only when the app has no locales set yet, so an
                        // existing choice is not overwritten.
                        boolean noAppLocales = LocaleDelegate.getApplicationLocales().impl.localeList.isEmpty();
                        if (noAppLocales) {
                            String languageTags = e_2.f(context);
                            // If the locale service is unavailable, the push is skipped, but the
                            // service is still enabled below.
                            Object localeManager = context.getSystemService("locale");
                            if (localeManager != null) {
                                LocaleManagerCalls.setApplicationLocales(localeManager, LocaleListCalls.forLanguageTags(languageTags));
                            }
                        }
                        // Enables the service with the don't-kill-app flag; this is what stops the
                        // block from running again.
                        context.getPackageManager().setComponentEnabledSetting(holderService, 1, 1);
                    }
                }
                // Set on every run of kind 2, including below Android 13, where nothing else
                // happens.
                LocaleDelegate.localesSynced = true;
                break;
            }
            case 1: {
                Toast.makeText(context, context.getString(R.string.feedback_submit_fail), 0).show();
                break;
            }
            case 0: {
                Toast.makeText(context, context.getString(R.string.feedback_submit_success), 0).show();
            }
        }
    }

    public DeferredAction(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }
}
