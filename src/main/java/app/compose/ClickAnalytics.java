package app.compose;

import android.os.Bundle;

import app.batch2.BatchSupport;

import functions.ActionCallback;
import functions.Function0;

import lang.Unit;

/**
 * kind 0 sends ScrollState and logs vip_subscribe under key "from"; any other kind sends
 * RewardAdClick and logs batch_rewardAd_click under key "type".
 */
public final class ClickAnalytics implements Function0 {
    public final int kind;
    public final ActionCallback onResultItemClick;
    public final SelectionMode state$delegate;

    public ClickAnalytics(ActionCallback onResultItemClick, SelectionMode selectionMode, int kind) {
        this.kind = kind;
        this.onResultItemClick = onResultItemClick;
        this.state$delegate = selectionMode;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ScrollState scrollState = ScrollState.INSTANCE;
                ActionCallback actionCallback = this.onResultItemClick;
                // The callback runs before logging, so if it throws, no event is logged.
                actionCallback.invoke(scrollState);
                Bundle bundle = new Bundle();
                // name() logs the constant's declared name, so renaming a SelectionMode changes
                // the logged values.
                bundle.putString("from", this.state$delegate.name());
                BatchSupport.getLogEvent().invoke("vip_subscribe", bundle);
                return Unit.INSTANCE;
            default:
                RewardAdClick rewardAdClick = RewardAdClick.INSTANCE;
                ActionCallback actionCallback2 = this.onResultItemClick;
                actionCallback2.invoke(rewardAdClick);
                Bundle bundle2 = new Bundle();
                bundle2.putString("type", this.state$delegate.name());
                BatchSupport.getLogEvent().invoke("batch_rewardAd_click", bundle2);
                return Unit.INSTANCE;
        }
    }
}
