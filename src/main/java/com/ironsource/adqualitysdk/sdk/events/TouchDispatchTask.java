/*
 * Runs one touch notification as a task: it forwards the original TouchListenerWrapper, the view
 * and the MotionEvent to the callback wrapped by a TouchListenerWrapper2.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.view.MotionEvent;
import android.view.View;

public final class TouchDispatchTask
extends SafeTask {
    public final TouchListenerWrapper2 owner;
    public final TouchListenerWrapper listener;
    public final View view;
    public final MotionEvent event;

    public TouchDispatchTask(TouchListenerWrapper2 touchListenerWrapper2, TouchListenerWrapper touchListenerWrapper, View view, MotionEvent motionEvent) {
        this.owner = touchListenerWrapper2;
        this.listener = touchListenerWrapper;
        this.view = view;
        this.event = motionEvent;
    }

    @Override
    public final void execute() {
        // The owner's inner callback is used here; calling the owner itself would dispatch another
        // task instead of delivering the touch.
        TouchListenerWrapper.TouchCallback object = this.owner.listener;
        View view = this.view;
        MotionEvent motionEvent = this.event;
        // Whatever the wrapped callback returns is discarded, because execute has no result.
        object.notifyTouch(this.listener, view, motionEvent);
    }
}
