/*
 * Holds one process-wide activity registry plus a set of WebDelegate callbacks, while subclasses
 * supply initialization, readiness and the current activity. getInstance creates the
 * ActivityRegistryImpl subclass lazily under the class lock. Callers add or remove delegates and
 * read a copied list, so changes made while iterating do not disturb the loop.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;
import java.util.HashSet;

import app.bridge.ActivityRegistryImpl;

public abstract class ActivityRegistry {
    public static ActivityRegistryImpl instance;
    public boolean initialized = false;
    /**
     * A set, so adding the same delegate twice keeps a single entry and one removal drops it. It
     * is guarded by the instance lock through the synchronized methods below.
     */
    public final HashSet callbacks = new HashSet<>();

    public static synchronized ActivityRegistry getInstance() {
        if (instance == null) {
            instance = new ActivityRegistryImpl();
        }

        return instance;
    }

    /**
     * Copies the set under the instance lock, so callers can iterate the copy while other threads
     * add or remove delegates.
     */
    public final synchronized ArrayList getCallbacksList() {
        return new ArrayList<>(this.callbacks);
    }

    public abstract void init(Application application, Activity activity);

    public abstract boolean isReady();

    public final synchronized void removeCallback(WebDelegate delegate) {
        this.callbacks.remove(delegate);
    }

    public abstract Activity getCurrentActivity();

    public final synchronized void addCallback(WebDelegate delegate) {
        this.callbacks.add(delegate);
    }
}
