/*
 * Starts one of four ViewEffectRunner flows, chosen by the rule's type code, and keeps the
 * ViewTracker from the type-1 flow so that it can be stopped later. Each flow uses a new runner.
 * Only handleInternal keeps state, writing the runner's tracker into delegate after runPrimary
 * returns. Code 3 and unknown codes use no runner and give the listener an empty list at once. The
 * singleton uses double-checked locking, and after clearInstance a later getInstance starts with
 * no delegate.
 */
package com.brilano.sdk.expressad.video.dynview.control;

import android.view.View;

import com.brilano.sdk.expressad.video.dynview.ViewRule;
import com.brilano.sdk.expressad.video.dynview.listener.ViewListener;
import com.brilano.sdk.expressad.video.dynview.runner.ViewEffectRunner;
import com.brilano.sdk.expressad.video.dynview.tracker.ViewTracker;

import java.util.ArrayList;
import java.util.Map;

public class ViewFlowController {

    private static volatile ViewFlowController instance;
    /**
     * Public, and overwritten by each type-1 handle call; a later type-1 call replaces the tracker
     * without stopping the earlier one.
     */
    public ViewTracker delegate;

    private ViewFlowController() {
    }

    public static ViewFlowController getInstance() {
        if (instance == null) {
            ViewFlowController created;
            synchronized (ViewFlowController.class) {
                if (instance == null) {
                    instance = new ViewFlowController();
                }
                created = instance;
            }
            return created;
        }
        return instance;
    }

    public static void clearInstance() {
        if (instance != null) {
            instance = null;
        }
    }

    /**
     * Starts the flow selected by the rule's type code; unknown codes report an empty result.
     */
    public final void handle(View view, ViewRule viewRule, Map map, ViewListener viewListener) {
        // viewRule is used before any check, so a null rule throws NullPointerException.
        int vm = viewRule.getType();
        if (vm == 1) {
            handleInternal(viewRule, view, map, viewListener);
        } else if (vm == 2) {
            startAlternate(viewRule, view, map, viewListener);
        } else if (vm != 4) {
            if (vm != 5) {
                viewListener.onResult(view, new ArrayList());
            } else {
                startFlow(viewRule, view, map, viewListener);
            }
        } else {
            handleSimple(viewRule, view, viewListener);
        }
    }

    private void handleInternal(ViewRule viewRule, View view, Map map, ViewListener viewListener) {
        ViewEffectRunner viewEffectRunner = new ViewEffectRunner();
        viewEffectRunner.runPrimary(viewRule, view, map, viewListener);
        // Read after runPrimary returns, so delegate holds whatever tracker the runner had set by
        // then; it may be null, which the delegate methods allow for.
        this.delegate = viewEffectRunner.tracker;
    }

    private static void startAlternate(ViewRule viewRule, View view, Map map, ViewListener viewListener) {
        new ViewEffectRunner().runAlternate(viewRule, view, map, viewListener);
    }

    private static void handleSimple(ViewRule viewRule, View view, ViewListener viewListener) {
        new ViewEffectRunner().runSimple(viewRule, view, viewListener);
    }

    private static void startFlow(ViewRule viewRule, View view, Map map, ViewListener viewListener) {
        new ViewEffectRunner().runFlow(viewRule, view, map, viewListener);
    }

    /**
     * Does nothing when no type-1 flow has stored a tracker; delegate is not cleared, so the
     * stopped tracker stays referenced.
     */
    public final void stopDelegate() {
        ViewTracker viewTracker = this.delegate;
        if (viewTracker != null) {
            viewTracker.stop();
        }
    }

    private void resumeDelegate() {
        ViewTracker viewTracker = this.delegate;
        if (viewTracker != null) {
            viewTracker.resume();
        }
    }

    private void pauseDelegate() {
        ViewTracker viewTracker = this.delegate;
        if (viewTracker != null) {
            viewTracker.pause();
        }
    }
}
