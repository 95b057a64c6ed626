/*
 * Logs one fixed analytics event when invoked. This object's kind chooses the event name, and the
 * held AnalyticsEvents instance's kind gates the logging. Kinds 0 to 3 map to guide_dialog_show,
 * history_batch_delete_cancel_click, home_recent_download_show and download_page_view; any other
 * kind maps to player_show.
 */
package app.action2;

import app.analytics2.AnalyticsEvents;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class EventTracker implements Function0 {

    public final int kind;
    /**
     * Only its kind field is read; logEvent is called statically, not on this instance.
     */
    public final AnalyticsEvents tracker;

    public EventTracker(AnalyticsEvents tracker, int kind) {
        this.kind = kind;
        this.tracker = tracker;
    }

    // Events are only logged when the tracker's own kind is not 0.
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // tracker.kind is read at invoke time; when it is 0 nothing is logged, and Unit is
                // still returned.
                switch (this.tracker.kind) {
                    case 0: {
                        break;
                    }
                    default: {
                        AnalyticsEvents.logEvent("guide_dialog_show");
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                switch (this.tracker.kind) {
                    case 0: {
                        break;
                    }
                    default: {
                        AnalyticsEvents.logEvent("history_batch_delete_cancel_click");
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                switch (this.tracker.kind) {
                    case 0: {
                        break;
                    }
                    default: {
                        AnalyticsEvents.logEvent("home_recent_download_show");
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                switch (this.tracker.kind) {
                    case 0: {
                        break;
                    }
                    default: {
                        AnalyticsEvents.logEvent("download_page_view");
                    }
                }
                return Unit.INSTANCE;
            }
        }
        // Any kind outside 0 to 3, such as 4 or -1, ends here.
        switch (this.tracker.kind) {
            case 0: {
                break;
            }
            default: {
                AnalyticsEvents.logEvent("player_show");
            }
        }
        return Unit.INSTANCE;
    }
}
