/*
 * Runs a more-menu action on a history item: it calls the stored action with the item, then logs a
 * list-more click tagged "history". Both kinds do exactly this.
 */
package app.download;

import app.analytics2.AnalyticsEvents;
import app.author.PostDownloadResource;

public final class HistoryAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 action;
    public final PostDownloadResource item;
    /**
     * Must be non-null when invoke runs, since logListMoreClick is called on it in every branch.
     */
    public final AnalyticsEvents analytics;
    
    public HistoryAction(kotlin.jvm.functions.Function1 action, PostDownloadResource item, AnalyticsEvents analytics, int kind) {
        this.kind = kind;
        this.action = action;
        this.item = item;
        this.analytics = analytics;
    }
    
    @Override
    public Object invoke() {
        PostDownloadResource item;
        kotlin.jvm.functions.Function1 onShare;
        switch(kind) {
            case 0:
                item = this.item;
                onShare = this.action;
                // The action runs before the log call, so if the action throws, the click is not
                // logged.
                onShare.invoke(item);
                this.analytics.logListMoreClick("history");
                return kotlin.Unit.INSTANCE;
            
            default:
                item = this.item;
                onShare = this.action;
                onShare.invoke(item);
                this.analytics.logListMoreClick("history");
                return kotlin.Unit.INSTANCE;
        }
    }
}
