/*
 * Runs a stored no-argument callback and returns Unit; for two id values it also records an
 * analytics event after the callback returns. Id 17 logs home_top_vip_click, any id outside 0 to
 * 28 logs download_page_all_click, and all other ids only run the callback.
 */
package app.callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.analytics2.AnalyticsTracker;

public final class UnitCallbackWrapper implements Function0 {
    // Selects the branch taken by invoke(); some branches also log an event.
    public final int id;
    /**
     * Invoked exactly once per invoke call, on every branch.
     */
    public final Function0 action;

    public UnitCallbackWrapper(int id, Function0 action) {
        this.id = id;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Held in a local so that every branch returns the same singleton.
        Unit unit = Unit.INSTANCE;
        Function0 callback = this.action;
        switch (this.id) {
            case 0:
                // Ids 0 to 16 and 18 to 28 only run the callback, and no event is logged.
                callback.invoke();
                return unit;
            case 1:
                callback.invoke();
                return unit;
            case 2:
                callback.invoke();
                return unit;
            case 3:
                callback.invoke();
                return unit;
            case 4:
                callback.invoke();
                return unit;
            case 5:
                callback.invoke();
                return unit;
            case 6:
                callback.invoke();
                return unit;
            case 7:
                callback.invoke();
                return unit;
            case 8:
                callback.invoke();
                return unit;
            case 9:
                callback.invoke();
                return unit;
            case 10:
                callback.invoke();
                return unit;
            case 11:
                callback.invoke();
                return unit;
            case 12:
                callback.invoke();
                return unit;
            case 13:
                callback.invoke();
                return unit;
            case 14:
                callback.invoke();
                return unit;
            case 15:
                callback.invoke();
                return unit;
            case 16:
                callback.invoke();
                return unit;
            case 17:
                // The event is logged only after the callback returns, so an exception from the
                // callback skips logging.
                callback.invoke();
                AnalyticsTracker analyticsClient = AnalyticsTracker.INSTANCE.getAnalytics();
                // The event carries only its name; the second argument is null.
                AnalyticsTracker.logEvent("home_top_vip_click", null);
                return unit;
            case 18:
                callback.invoke();
                return unit;
            case 19:
                callback.invoke();
                return unit;
            case 20:
                callback.invoke();
                return unit;
            case 21:
                callback.invoke();
                return unit;
            case 22:
                callback.invoke();
                return unit;
            case 23:
                callback.invoke();
                return unit;
            case 24:
                callback.invoke();
                return unit;
            case 25:
                callback.invoke();
                return unit;
            case 26:
                callback.invoke();
                return unit;
            case 27:
                callback.invoke();
                return unit;
            case 28:
                callback.invoke();
                return unit;
            // Covers every id not listed above, including 29 and negative values, and logs
            // download_page_all_click after the callback.
            default:
                callback.invoke();
                AnalyticsTracker analyticsClient2 = AnalyticsTracker.INSTANCE.getAnalytics();
                AnalyticsTracker.logEvent("download_page_all_click", null);
                return unit;
        }
    }
}
