/*
 * Singleton that coordinates pending calls by posting bridge tasks to EventBus instead of acting
 * directly. schedule posts a ListenerRegistration, enqueue posts a RemoveListenerTask, release
 * posts a ViewTreeTask, and flushPending posts a FrameCallbackTask. The started flag,
 * pendingCallbacks map, adapter, config and main-looper Handler are public fields shared with
 * those tasks.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

import app.bridge.DispatchConfig;
import app.bridge.FrameCallbackTask;
import app.bridge.ListenerRegistration;
import app.bridge.RemoveListenerTask;
import app.bridge.ViewTreeTask;
import app.bridge.WebView;

public final class EventDispatcher {
    public static EventDispatcher instance;
    public boolean started;
    public WebView adapter;
    public DispatchConfig config;
    public final HashMap pendingCallbacks = new HashMap<>();
    /**
     * Bound to the main looper when the singleton is built, so posts through it run on the main
     * thread whichever thread created the instance.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized EventDispatcher getInstance() {
        if (instance == null) {
            instance = new EventDispatcher();
        }

        return instance;
    }

    public final void enqueue(PendingCall call) {
        EventBus.post(new RemoveListenerTask(this, call));
    }

    /**
     * Private, so getInstance is the only way to obtain the instance.
     */
    private EventDispatcher() {
    }

    public static void flushPending(EventDispatcher dispatcher) {
        // Posts at most one frame callback until started is cleared again, and checks the map
        // through a copy. Example: started false with one pending entry sets started to true and
        // posts one task, and a second call then does nothing.
        if (!dispatcher.started && !(new HashMap<>(dispatcher.pendingCallbacks)).isEmpty()) {
            dispatcher.started = true;
            EventBus.post(new FrameCallbackTask(dispatcher));
        }

    }

    public final synchronized void release() {
        EventBus.post(new ViewTreeTask(this));
    }

    public final void schedule(PendingCall call) {
        EventBus.post(new ListenerRegistration(this, call));
    }
}
