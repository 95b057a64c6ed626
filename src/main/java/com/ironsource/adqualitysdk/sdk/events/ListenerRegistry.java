package com.ironsource.adqualitysdk.sdk.events;

import java.util.ArrayList;

import app.bridge.ListenerRegistration;
import app.bridge.RemoveListenerTask;
import app.bridge.ViewRemovalTask;
import app.bridge.ViewVisibilityTracker;

public final class ListenerRegistry {
    public static ListenerRegistry instance;
    public final ArrayList pendingEvents = new ArrayList<>();
    public final ArrayList listeners = new ArrayList<>();
    public final ArrayList activeItems = new ArrayList<>();
    public final ViewVisibilityTracker dispatchHelper;

    public static synchronized ListenerRegistry getInstance() {
        if (instance == null) {
            instance = new ListenerRegistry();
        }

        return instance;
    }

    public final void addListener(RegistryListener listener) {
        synchronized (this) {
            this.listeners.add(listener);
        }
        EventBus.post(new ListenerRegistration(EventDispatcher.getInstance(), this.dispatchHelper));
        EventBus.postLater(new ViewRemovalTask(this, listener));
    }

    private ListenerRegistry() {
        ViewVisibilityTracker tracker = new ViewVisibilityTracker();
        tracker.views = this;
        this.dispatchHelper = tracker;
    }

    public final synchronized void removeListener(RegistryListener listener) {
        this.listeners.remove(listener);
        if (this.listeners.size() == 0) {
            EventBus.post(new RemoveListenerTask(EventDispatcher.getInstance(), this.dispatchHelper));
        }

    }

}
