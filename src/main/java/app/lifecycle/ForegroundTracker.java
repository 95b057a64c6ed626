/*
 * Logs analytics events when the lifecycle starts and stops, with the background event reporting
 * how many milliseconds passed since the last start. The start time passes between the two events
 * through LocalePrefs under foreground_timestamp. Other lifecycle events are ignored.
 */
package app.lifecycle;

import android.os.SystemClock;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.analytics2.AnalyticsTracker;
import app.core3.LocalePrefs;
import androidx.core.os.BundleKt;

import kotlin.Pair;
import kotlin.Lazy;

public final class ForegroundTracker implements LifecycleEventObserver {
    public static final ForegroundTracker instance = new ForegroundTracker();

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (event) {
            case ON_START:
                Lazy prefsLazy = LocalePrefs.prefsLazy;
                // elapsedRealtime is monotonic since boot, so wall clock changes cannot distort
                // the duration.
                LocalePrefs.putLong("foreground_timestamp", SystemClock.elapsedRealtime());
                AnalyticsTracker.logEvent("enter_foreground", null);
                break;
            case ON_STOP:
                // Taken before the stored time is read; if none is stored, the fallback is a later
                // reading, giving zero or a few milliseconds below it.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                Lazy prefsLazy2 = LocalePrefs.prefsLazy;
                // Reports how long the app stayed in the foreground.
                AnalyticsTracker.logEvent("enter_background", BundleKt.bundleOf(new Pair[]{new Pair("time", String.valueOf(elapsedRealtime - LocalePrefs.getLong("foreground_timestamp", SystemClock.elapsedRealtime())))}));
                break;
        }
    }
}
