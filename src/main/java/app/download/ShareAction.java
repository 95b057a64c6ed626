/*
 * Runs one of three actions for a downloaded item chosen by kind. Kind 0 and the default share the
 * item's first variant through the window control and may log an event. Kind 1 logs a
 * recent-download click and calls ComposeHelpers.openMediaActivity. Kind 0 and the default differ
 * only in the event name they log.
 */
package app.download;

import android.content.Context;

import java.util.ArrayList;

import app.analytics2.AnalyticsEvents;
import app.author.PostDownloadResource;
import app.feature.share.PostActionHandler;
import com.google.common.net.MediaType;
import app.post.PostVariantEntity;
import app.post.PostVariantWithPostInfo;
import app.services.AppServices;
import app.download.ui.ComposeHelpers;

public final class ShareAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final PostDownloadResource item;
    public final Context context;
    public final AnalyticsEvents analytics;
    
    /**
     * General constructor; its argument order differs from the three-argument one, so context and
     * analytics cannot be passed by the same positions in both.
     */
    public ShareAction(int kind, Context context, PostDownloadResource item, AnalyticsEvents analytics) {
        this.kind = kind;
        this.item = item;
        this.context = context;
        this.analytics = analytics;
    }
    
    /**
     * Fixes kind to 1, so this object always takes the media-opening path.
     */
    public ShareAction(AnalyticsEvents analytics, PostDownloadResource item, Context context) {
        this.kind = 1;
        this.analytics = analytics;
        this.item = item;
        this.context = context;
    }
    
    @Override
    public Object invoke() {
        PostVariantEntity[] items;
        MediaType it;
        PostActionHandler windowControl;
        ArrayList posts;
        String mediaTypeRaw;
        String emptyValue;
        switch(kind) {
            case 0:
                PostVariantWithPostInfo first = item.getFirstItem();
                // Without a first item nothing happens at all: no share and no event.
                if (first != null) {
                    items = new PostVariantEntity[]{first.getPostVariant()};
                    windowControl = AppServices.getWindowControl();
                    posts = kotlin.collections.CollectionsKt.arrayListOf(items);
                    windowControl.shareItems(context, posts);
                    // The event is skipped when the analytics object's kind is 0 and sent for any
                    // other kind.
                    switch(analytics.kind) {
                        case 0:
                            break;
                        default:
                            AnalyticsEvents.logEvent("history_download_item_share_click");
                    }
                }
                return kotlin.Unit.INSTANCE;
            
            case 1:
                first = item.getFirstItem();
                // Falls back to an empty string when there is no first item or no media type; a
                // Guava MediaType such as video/mp4 is logged as its text form.
                mediaTypeRaw = null;
                if (first != null && (it = first.getPostVariant().getMediaType()) != null) {
                    mediaTypeRaw = it.toString();
                }
                
                emptyValue = "";
                if (mediaTypeRaw == null) {
                    mediaTypeRaw = emptyValue;
                }
                
                analytics.logRecentDownloadClick(0, mediaTypeRaw);
                // Unlike the share paths, this path runs even when the item has no first variant.
                ComposeHelpers.openMediaActivity(context, item);
                return kotlin.Unit.INSTANCE;
            
            default:
                first = item.getFirstItem();
                if (first != null) {
                    items = new PostVariantEntity[]{first.getPostVariant()};
                    windowControl = AppServices.getWindowControl();
                    posts = kotlin.collections.CollectionsKt.arrayListOf(items);
                    windowControl.shareItems(context, posts);
                    switch(analytics.kind) {
                        case 0:
                            break;
                        default:
                            AnalyticsEvents.logEvent("home_recent_download_click_share");
                    }
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
