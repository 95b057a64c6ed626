/*
 * Runs a click callback and records an analytics event, chosen by kind. Kinds 0, 1, 2, 5 and 6 log
 * a fixed event name through the static AnalyticsEvents.logEvent, but only when the analytics
 * object's own kind is not 0. Kinds 3, 4 and the default call instance methods on the analytics
 * object with "home" or "player".
 */
package app.main;

import app.analytics2.AnalyticsEvents;

public final class HomeClickAction implements kotlin.jvm.functions.Function0 {
    public final AnalyticsEvents analytics;
    public final int kind;
    public final kotlin.jvm.functions.Function0 action;

    /**
     * Both constructors set the same three fields and differ only in parameter order.
     */
    public HomeClickAction(kotlin.jvm.functions.Function0 function0, AnalyticsEvents analyticsEvents, int i2) {
        this.kind = i2;
        this.action = function0;
        this.analytics = analyticsEvents;
    }

    public HomeClickAction(AnalyticsEvents analyticsEvents, kotlin.jvm.functions.Function0 function0, int i2) {
        this.kind = i2;
        this.analytics = analyticsEvents;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kinds 0 and 4 log before running the action. Every other kind runs the action first,
            // so an exception thrown by the action skips that kind's event.
            case 0:
                switch (this.analytics.kind) {
                    case 0:
                        // An analytics object of kind 0 suppresses the named event, but the action
                        // still runs.
                        break;
                    default:
                        AnalyticsEvents.logEvent("home_empty_open_click");
                        break;
                }
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 1:
                this.action.invoke();
                switch (this.analytics.kind) {
                    case 0:
                        break;
                    default:
                        AnalyticsEvents.logEvent("home_top_open_click");
                        break;
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                this.action.invoke();
                switch (this.analytics.kind) {
                    case 0:
                        break;
                    default:
                        AnalyticsEvents.logEvent("home_guide_click");
                        break;
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                this.action.invoke();
                this.analytics.logHistoryShow("home");
                return kotlin.Unit.INSTANCE;
            case 4:
                this.analytics.logListMoreClick("home");
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 5:
                this.action.invoke();
                switch (this.analytics.kind) {
                    case 0:
                        break;
                    default:
                        AnalyticsEvents.logEvent("home_download_htd_click");
                        break;
                }
                return kotlin.Unit.INSTANCE;
            case 6:
                this.action.invoke();
                switch (this.analytics.kind) {
                    case 0:
                        break;
                    default:
                        AnalyticsEvents.logEvent("home_download_open_click");
                        break;
                }
                return kotlin.Unit.INSTANCE;
            // Kinds 7 and above, and any negative kind, land here and log the list-more click for
            // "player".
            default:
                this.action.invoke();
                this.analytics.logListMoreClick("player");
                return kotlin.Unit.INSTANCE;
        }
    }
}
