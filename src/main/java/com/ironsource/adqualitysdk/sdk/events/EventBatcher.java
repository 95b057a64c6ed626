/*
 * Accepts event requests and hands each one to EventBus.post as a task object built with this
 * batcher and the caller's arguments, so every public send, flush and clear method returns after
 * posting. The three HashMaps are the state those tasks share, reached through the static getters
 * getCache, getSessions and getQueue. decodeString rebuilds strings from a char table through a
 * fixed series of transforms. buildKey joins several event fields, named by decoded strings, into
 * one key. The counters flowState and flowStep are static and updated on each call.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

import org.json.JSONObject;

import app.bridge.ConfigUpdateTask;
import app.bridge.ConfigUpdateTask2;
import app.bridge.ListFlushTask;
import app.bridge.PendingCallbackFlusher;
import app.bridge.PendingFlushTask;
import app.bridge.ReportUpdateTask;

public final class EventBatcher {

    // State for the opaque control-flow checks.
    public static int flowState;
    public static int flowStep = 1;
    /**
     * Source for decodeString, which copies params[1] chars starting at params[0], so those
     * indexes must lie within this table.
     */
    public static final char[] table = {};
    /**
     * The cache, sessions and queue maps are final, but their contents change from the posted
     * tasks rather than from this class.
     */
    public final HashMap cache = new HashMap<>();
    public final HashMap sessions = new HashMap<>();
    public final HashMap queue = new HashMap<>();

    public EventBatcher() {
    }

    public final void sendEvent(final JSONObject event, final AdPlatformListener listener) {
        EventBus.post(new ConfigUpdateTask(this, event, listener));
        flowStep = (flowState + 71) % 128;
    }

    public final void sendBatch(final JSONObject event, final BatchListener listener,
                          final BatchConfig config, final SdkContext sdkContext) {
        // The task takes sdkContext before listener and config, an order that differs from this
        // method's parameters.
        EventBus.post(new ConfigUpdateTask2(this, event, sdkContext, listener, config));
        int step = flowState + 11;
        flowStep = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    public final void sendWithCallback(final JSONObject event,
                          final SendCallback callback,
                          final ViewFilter filter) {
        EventBus.post(new ReportUpdateTask(this, event, filter, callback));
        flowState = (flowStep + 5) % 128;
    }

    public final void sendAsync(final JSONObject event, final SendCallback callback) {
        flowStep = (flowState + 5) % 128;
        // Same as sendWithCallback with no ViewFilter.
        sendWithCallback(event, callback, null);
        flowStep = (flowState + 103) % 128;
    }

    /**
     * flushQueue, flush and clear each post a different task type; the work happens in the task,
     * not in these methods.
     */
    public final void flushQueue() {
        EventBus.post(new PendingCallbackFlusher(this));
        flowStep = (flowState + 95) % 128;
    }

    public final void flush() {
        EventBus.post(new ListFlushTask(this));
        int step = flowState + 23;
        flowStep = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    public final void clear() {
        EventBus.post(new PendingFlushTask(this));
        int step = flowStep + 81;
        flowState = step % 128;
        if (step % 2 != 0) {
            int trap = 92 / 0;
        }
    }

    /**
     * Static accessors let tasks that were given the batcher reach its private-use maps.
     */
    public static HashMap getCache(EventBatcher eventBatcher) {
        int step = flowState + 31;
        flowStep = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return eventBatcher.cache;
    }

    public static HashMap getQueue(EventBatcher eventBatcher) {
        int step = flowStep = (flowState + 97) % 128;
        HashMap hashMap = eventBatcher.queue;
        int nextStep = step + 121;
        flowState = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
        return hashMap;
    }

    public static HashMap getSessions(EventBatcher eventBatcher) {
        int state = flowState;
        HashMap hashMap = eventBatcher.sessions;
        flowStep = (state + 85) % 128;
        return hashMap;
    }

    // Rebuilds an obfuscated string from the char table using the given offset, length, shift and rotation.
    public static String decodeString(String text, int[] params, boolean reverse) throws UnsupportedEncodingException {
        // Steps run in a fixed order: copy, pairwise decode with flags, rotate, optional reverse,
        // then shift. The shared DecodeState2.position makes the lock necessary.
        byte[] bytes = text.getBytes("");
        String result;
        synchronized (DecodeState2.lock) {
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = table;
            char[] chars = new char[length];
            System.arraycopy(source, offset, chars, 0, length);
            // Each char becomes twice its table value, plus 1 when the flag byte is 1, minus the
            // previous decoded char. For example, table chars {3, 4} with flags {1, 0} give 7 and
            // then 8 - 7 = 1.
            if (bytes != null) {
                char[] decoded = new char[length];
                DecodeState2.position = 0;
                char previous = '\0';
                while (true) {
                    int position = DecodeState2.position;
                    if (position >= length) {
                        break;
                    }
                    if (bytes[position] == 1) {
                        decoded[position] = (char) ((chars[position] << 1) + 1 - previous);
                    } else {
                        decoded[position] = (char) ((chars[position] << 1) - previous);
                    }
                    previous = decoded[position];
                    DecodeState2.position = position + 1;
                }
                chars = decoded;
            }
            // Moves the first rotation chars to the end; "abcde" with rotation 2 gives tail 3 and
            // the result "cdeab".
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int tail = length - rotation;
                System.arraycopy(copy, 0, chars, tail, rotation);
                System.arraycopy(copy, rotation, chars, 0, tail);
            }
            // Reversing "cdeab" gives "baedc".
            if (reverse) {
                char[] reversed = new char[length];
                DecodeState2.position = 0;
                while (true) {
                    int position = DecodeState2.position;
                    if (position >= length) {
                        break;
                    }
                    reversed[position] = chars[length - position - 1];
                    DecodeState2.position = position + 1;
                }
                chars = reversed;
            }
            // The shift is subtracted from every char only when it is positive.
            if (shift > 0) {
                DecodeState2.position = 0;
                while (true) {
                    int position = DecodeState2.position;
                    if (position >= length) {
                        break;
                    }
                    chars[position] -= params[2];
                    DecodeState2.position = position + 1;
                }
            }
            result = new String(chars);
        }
        return result;
    }

    /**
     * optString returns an empty string for a missing field, so an absent field adds nothing and
     * the key still forms. The fixed separator is placed between the first and second fields.
     */
    public static String buildKey(JSONObject event) throws UnsupportedEncodingException {
        flowStep = (flowState + 21) % 128;
        String key = event.optString(decodeString("", new int[]{}, false).intern())
                + decodeString("", new int[]{}, false).intern()
                + event.optString(decodeString("", new int[]{}, true).intern())
                + event.optString(decodeString("", new int[]{}, true).intern())
                + event.optString(decodeString("", new int[]{}, false).intern());
        int step = flowStep;
        int check = step + 23;
        flowState = check % 128;
        if (check % 2 != 0) {
            int trap = 72 / 0;
        }
        step += 5;
        flowState = step % 128;
        return key;
    }

}
