/*
 * When run as a SafeTask, gives a view group and all its direct children the touch handler. Plain
 * children receive the handler directly, while nested groups are passed to overlayManager.traverse
 * together with the layout listener. Finally the group's own layout listener is registered again.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.view.View;
import android.view.ViewGroup;

import app.bridge.LayoutChangeListener;

/**
 * Walks a view group's children and re-registers its layout listener.
 */
public final class LayoutTraversal extends SafeTask {
    public final ViewOverlayManager overlayManager;
    public final ViewGroup viewGroup;
    public final TouchEventHandler touchHandler;
    public final LayoutChangeListener layoutListener;

    public LayoutTraversal(ViewOverlayManager overlayManager, ViewGroup viewGroup, TouchEventHandler touchHandler, LayoutChangeListener layoutListener) {
        this.overlayManager = overlayManager;
        this.viewGroup = viewGroup;
        this.touchHandler = touchHandler;
        this.layoutListener = layoutListener;
    }

    @Override
    public final void execute() {
        ViewGroup viewGroup = this.viewGroup;
        TouchEventHandler touchHandler = this.touchHandler;
        ViewOverlayManager.attachTouchHandler(viewGroup, touchHandler);
        int index = 0;
        LayoutChangeListener layoutListener;
        while (true) {
            // The child count is reread on every pass, so children added or removed during the
            // walk change where it stops.
            int childCount = viewGroup.getChildCount();
            layoutListener = this.layoutListener;
            if (index >= childCount) {
                break;
            }
            View child = viewGroup.getChildAt(index);
            if (child instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) child;
                ViewOverlayManager.currentState = (ViewOverlayManager.lastState + 47) % 128;
                // Nested groups are not walked here. traverse receives them together with the same
                // layout listener, and the static counters are stepped around the call.
                overlayManager.traverse(group, layoutListener);
                ViewOverlayManager.lastState = (ViewOverlayManager.currentState + 25) % 128;
            } else {
                ViewOverlayManager.attachTouchHandler(child, touchHandler);
            }
            index++;
        }
        // Removing before adding keeps a single registration of this listener on the group,
        // however many times the task runs.
        viewGroup.removeOnLayoutChangeListener(layoutListener);
        viewGroup.addOnLayoutChangeListener(layoutListener);
    }
}
