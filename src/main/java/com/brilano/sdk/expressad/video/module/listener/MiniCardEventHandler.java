/*
 * Acts on mini-card events before relaying them to the wrapped listener. Code 100 shows the card's
 * web view and reapplies the view's current configuration. Codes 101 and 102 stop here, and 103 is
 * passed on as 107. All other codes pass through unchanged.
 */
package com.brilano.sdk.expressad.video.module.listener;

import com.brilano.sdk.expressad.video.module.AnythinkClickMiniCardView;
import com.brilano.sdk.expressad.video.module.events.EventCodes;

public final class MiniCardEventHandler extends ForwardingEventListener {
    private AnythinkClickMiniCardView miniCardView;

    public MiniCardEventHandler(AnythinkClickMiniCardView miniCardView, EventCodes eventCodes) {
        super(eventCodes);
        this.miniCardView = miniCardView;
    }

    @Override
    public final void onEvent(int code, Object data) {
        // 101 and 102 are not forwarded; 103 is forwarded as 107
        boolean consumed = false;
        switch (code) {
            case 100:
                // A null card view skips the show step, but code 100 is still forwarded.
                if (this.miniCardView != null) {
                    this.miniCardView.webviewshow();
                    this.miniCardView.onSelfConfigurationChanged(this.miniCardView.getResources().getConfiguration());
                }
                break;
            case 101:
            case 102:
                consumed = true;
                break;
            case 103:
                code = 107;
                break;
            default:
                break;
        }
        if (!consumed) {
            super.onEvent(code, data);
        }
    }
}
