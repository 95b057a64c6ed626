/*
 * Runs one of two click handlers for the selection-mode screen and logs an analytics event for it.
 * The kind field picks the branch. Each branch first passes a fixed singleton to
 * onResultItemClick, then logs an event whose single parameter is the name of the stored
 * SelectionMode.
 */
package app.compose;

import android.os.Bundle;

import app.batch2.BatchSupport;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ClickAnalytics implements Function0 {
    public final int kind;
    public final Function1 onResultItemClick;
    public final SelectionMode state$delegate;

    public ClickAnalytics(Function1 onResultItemClick, SelectionMode selectionMode, int kind) {
        this.kind = kind;
        this.onResultItemClick = onResultItemClick;
        this.state$delegate = selectionMode;
    }

    @Override
    public final Object invoke() {
        // Kind 0 is the subscribe path, and any other kind is the rewarded-ad path.
        switch (this.kind) {
            case 0:
                ScrollState scrollState = ScrollState.INSTANCE;
                Function1 actionCallback = this.onResultItemClick;
                // The callback runs before the event is logged, so if it throws, no event is sent.
                actionCallback.invoke(scrollState);
                Bundle bundle = new Bundle();
                // The value logged is the enum constant's name; for SelectAll it is "SelectAll".
                bundle.putString("from", this.state$delegate.name());
                BatchSupport.getLogEvent().invoke("vip_subscribe", bundle);
                return Unit.INSTANCE;
            default:
                RewardAdClick rewardAdClick = RewardAdClick.INSTANCE;
                Function1 actionCallback2 = this.onResultItemClick;
                actionCallback2.invoke(rewardAdClick);
                Bundle bundle2 = new Bundle();
                bundle2.putString("type", this.state$delegate.name());
                BatchSupport.getLogEvent().invoke("batch_rewardAd_click", bundle2);
                return Unit.INSTANCE;
        }
    }
}
