/*
 * Relays each event, with its code and data unchanged, to one wrapped listener after the base
 * handling runs. When that listener is null, the event stops here.
 */
package com.brilano.sdk.expressad.video.module.listener;

import com.brilano.sdk.expressad.video.module.events.EventCodes;

public class ForwardingEventListener extends BaseEventListener {
    protected EventCodes listener;

    public ForwardingEventListener(EventCodes eventCodes) {
        this.listener = eventCodes;
    }

    @Override
    public void onEvent(int code, Object data) {
        super.onEvent(code, data);
        EventCodes listener = this.listener;
        if (listener != null) {
            listener.onEvent(code, data);
        }
    }
}
