/*
 * Root of the listener chain. Its event callback does no work, so subclasses can call super at any
 * point.
 */
package com.brilano.sdk.expressad.video.module.listener;

import com.brilano.sdk.expressad.video.module.events.EventCodes;

import java.util.Objects;

public class BaseEventListener implements EventCodes {
    protected static final String notifyTag = "NotifyListener";

    @Override
    public void onEvent(int code, Object data) {
        Objects.toString(data);
    }
}
