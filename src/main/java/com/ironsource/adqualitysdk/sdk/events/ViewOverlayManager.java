/*
 * Keeps a single manager that lays a fully transparent InterceptingLayout over chosen view groups,
 * records each overlay in a weak map, and passes copies of the touch events they receive to
 * TaskRunner. attach registers an ActivityViewTracker with ListenerRegistry; detach removes every
 * recorded overlay from its parent and unregisters the tracker. attach, detach, setState and
 * getState lock on the manager, as does the map write in attachOverlay. Overlays are added by
 * runnables posted to the main looper, so they appear only after the current main-thread work
 * completes.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import java.util.Iterator;
import java.util.WeakHashMap;

import app.bridge.ActivityViewTracker;
import app.bridge.AddViewTask;
import app.bridge.InterceptingLayout;
import app.bridge.LayoutChangeListener;
import app.bridge.TouchEventTask;

public final class ViewOverlayManager {
    /**
     * Used as a weak set: keys are overlays added by attachOverlay, values are placeholder
     * objects, and an overlay referenced nowhere else can drop out without detach.
     */
    public final WeakHashMap<View, Object> overlayViews = new WeakHashMap<>();
    /**
     * Non-null only while the tracker is registered; attach and detach test it so that repeated
     * calls have no further effect.
     */
    public ActivityViewTracker activityCallback;
    public static ViewOverlayManager instance;
    public static int counter = 1;
    public static int sequence;
    /**
     * Starts with -1 in every field until setState replaces it.
     */
    public ConnectionInfo touchState = new ConnectionInfo(-1, -1, -1L, -1L);
    public static final int[] emptyKey = {};

    private ViewOverlayManager() {
    }

    /**
     * Lazily creates the instance; the class lock stops two threads from each creating a manager.
     */
    public static synchronized ViewOverlayManager getInstance() {
        sequence = (counter + 11) % 128;
        if (instance == null) {
            instance = new ViewOverlayManager();
            sequence = (counter + 113) % 128;
        }

        return instance;
    }

    // Decodes an obfuscated string constant.
    public static String decryptString(int[] data, int length) {
        // Uses the same block decoder as ReportPayloadBuilder.decryptString with the arguments
        // reversed, and the same CipherState fields and lock.
        synchronized(CipherState.lock) {
            char[] block = new char[4];
            char[] result = new char[data.length << 1];
            int[] keys = (int[]) emptyKey.clone();
            CipherState.index = 0;

            while(CipherState.index < data.length) {
                int value = data[CipherState.index];
                block[0] = (char)(value >> 16);
                block[1] = (char)value;
                value = data[CipherState.index + 1];
                block[2] = (char)(value >> 16);
                block[3] = (char)value;
                CipherState.left = (block[0] << 16) + block[1];
                CipherState.right = (block[2] << 16) + block[3];
                CipherState.expandKeys(keys);

                for(int i = 0; i < 16; ++i) {
                    int temp = CipherState.feistel(CipherState.left ^= keys[i]) ^ CipherState.right;
                    CipherState.right = CipherState.left;
                    CipherState.left = temp;
                }

                int swapped = CipherState.left;
                CipherState.left = CipherState.right;
                CipherState.right = swapped ^ keys[16];
                CipherState.left = keys[17] ^ CipherState.left;
                block[0] = (char)(CipherState.left >>> 16);
                block[1] = (char)CipherState.left;
                block[2] = (char)(CipherState.right >>> 16);
                block[3] = (char)CipherState.right;
                CipherState.expandKeys(keys);

                int offset = CipherState.index << 1;
                result[offset] = block[0];
                result[offset + 1] = block[1];
                result[offset + 2] = block[2];
                result[offset + 3] = block[3];
                CipherState.index = CipherState.index + 2;
            }

            return new String(result, 0, length);
        }
    }

    /**
     * Adds an overlay to the view now if the activity policy allows it, or schedules a later
     * attempt when the policy defers it; a null view does nothing.
     */
    public static void attachOverlay(ViewOverlayManager manager, ViewGroup view, LayoutChangeListener listener) {
        sequence = (counter + 15) % 128;
        int next = counter + 21;
        sequence = next % 128;
        if (next % 2 != 0) {
            int unused = 29 / 0;
        }
        attach: {
            if (view == null) {
                break attach;
            }
            // empty is true only for a group with no children; an exception while inspecting
            // children is logged and the group is treated as non-empty.
            boolean empty = false;
            try {
                if (view.getChildCount() == 0) {
                    empty = true;
                } else {
                    for(int i = 0; ; ++i) {
                        // a group holding only text views gets no overlay
                        if (i >= view.getChildCount()) {
                            break attach;
                        }
                        if (!(view.getChildAt(i) instanceof TextView)) {
                            break;
                        }
                    }
                    sequence = (counter + 99) % 128;
                }
            } catch (Throwable e) {
                AdQualityLog.logThrowable(decryptString(new int[]{}, KeyEvent.keyCodeFromString("") + 26).intern(), decryptString(new int[]{}, 50 - MotionEvent.axisFromString("")).intern(), e);
            }
            if (empty) {
                next = (counter = (sequence + 79) % 128) + 95;
                sequence = next % 128;
                if (next % 2 != 0) {
                    throw null;
                }
            }

            // The owning activity is looked up from the view; when the policy neither allows nor
            // defers it, nothing is added.
            Activity activity = ViewFinder.getActivity(view);
            if (OverlayPolicy.getInstance().isAllowed(activity)) {
                // the id marks an overlay that is already attached
                if (view.findViewById(160766228) == null) {
                    sequence = (counter + 115) % 128;
                    InterceptingLayout overlay = new InterceptingLayout(manager, view.getContext());
                    // Alpha 0 keeps the overlay invisible, so it can receive touches without
                    // changing what is drawn.
                    overlay.setAlpha(0.0F);
                    // The map write locks the manager because detach iterates and clears the same
                    // map under that lock.
                    synchronized(manager) {
                        manager.overlayViews.put(overlay, new Object());
                    }

                    // This id is what the lookup above searches for, so later calls skip a group
                    // once its overlay is in the tree.
                    overlay.setId(160766228);
                    (new Handler(Looper.getMainLooper())).post(new AddViewTask(view, overlay, listener));
                    break attach;
                }
            } else if (OverlayPolicy.getInstance().isDeferred(activity)) {
                manager.scheduleAttach(view, listener);
            }
            next = sequence + 113;
            counter = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
        }
        sequence = (counter + 125) % 128;
    }

    public static void bindView(View target, TouchEventHandler driver) {
        int next = sequence + 5;
        int value = next % 128;
        counter = value;
        value += 73;
        sequence = value % 128;
        int parity = value % 2;
        OverlayBinder.bind(target, driver);
        if (next % 2 == 0 || parity != 0) {
            throw null;
        }
        next = counter + 89;
        sequence = next % 128;
        if (next % 2 != 0) {
            int unused = 19 / 0;
        }
    }

    /**
     * Static entry point that forwards to dispatchMotionEvent on the given manager.
     */
    public static void dispatchTouch(ViewOverlayManager manager, MotionEvent event) {
        int next = counter + 71;
        sequence = next % 128;
        manager.dispatchMotionEvent(event);
        if (next % 2 != 0) {
            int unused = 59 / 0;
        }
    }

    public final void dispatchMotionEvent(MotionEvent event) {
        try {
            // A copy is taken because Android may recycle the caller's event once dispatch
            // returns, while the task reads it later.
            MotionEvent copy = MotionEvent.obtain(event);
            TaskRunner.post(new TouchEventTask(this, copy));
        } catch (Throwable e) {
            // Failures are reported through ErrorReporter and swallowed, so no exception reaches
            // the view's touch handling.
            ErrorReporter.report(decryptString(new int[]{}, 26 - Color.argb(0, 0, 0, 0)).intern(), decryptString(new int[]{}, 32 + (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern(), e, false);
            return;
        }

        sequence = (counter + 53) % 128;
    }

    public final void scheduleAttach(ViewGroup target, LayoutChangeListener callback) {
        // A new TouchEventHandler bound to this manager, the target and the callback are handed to
        // a LayoutTraversal that runs on the main thread.
        TouchEventHandler driver = new TouchEventHandler();
        driver.manager = this;
        (new Handler(Looper.getMainLooper())).post(new LayoutTraversal(this, target, driver, callback));
        int next = counter + 25;
        sequence = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    public final synchronized void setState(ConnectionInfo state) {
        int value = counter = (sequence + 23) % 128;
        // Replaced under the manager lock, so getState returns the latest object.
        touchState = state;
        sequence = (value + 59) % 128;
    }

    public final synchronized ConnectionInfo getState() {
        int next = counter + 103;
        sequence = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return touchState;
    }

    public final synchronized void detach() {
        int value = (counter + 65) % 128;
        sequence = value;
        if (activityCallback != null) {
            value += 57;
            counter = value % 128;
            if (value % 2 == 0) {
                overlayViews.keySet().iterator();
                throw null;
            }
            // Each recorded overlay that still has a ViewGroup parent is removed from it; the rest
            // are skipped.
            Iterator<View> it = overlayViews.keySet().iterator();

            while(it.hasNext()) {
                View view = (ViewGroup) it.next();
                ViewParent parent = view.getParent();
                if (parent instanceof ViewGroup) {
                    int next = sequence + 121;
                    counter = next % 128;
                    ((ViewGroup) parent).removeView(view);
                    if (next % 2 == 0) {
                        int unused = 68 / 0;
                    }
                }
            }

            // Clearing the map and nulling the tracker lets a later attach register again from
            // scratch.
            overlayViews.clear();
            ListenerRegistry.getInstance().removeListener(activityCallback);
            activityCallback = null;
        }
    }

    public final synchronized void attach() {
        int next = counter + 97;
        sequence = next % 128;
        if (next % 2 != 0) {
            int unused = 54 / 0;
        }

        // A second attach while registered returns here, so the tracker is never added twice.
        if (activityCallback != null) {
            return;
        }
        ActivityViewTracker tracker = new ActivityViewTracker();
        tracker.manager = this;
        activityCallback = tracker;
        ListenerRegistry.getInstance().addListener(activityCallback);
        sequence = (counter + 43) % 128;
    }
}
