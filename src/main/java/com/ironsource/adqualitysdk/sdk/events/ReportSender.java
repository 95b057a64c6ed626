/*
 * Sends named JSON reports asynchronously and owns the TaskQueue built from the application
 * context. sendReport wraps a non-empty name and its JSON in a JsonPayload and hands it to
 * dispatch, which starts a ConnectionCheckTask through Clock.runAsync with this sender, the
 * listener and the payload. After shutdown unregisters the queue and sets stopped, dispatch only
 * logs an error. getManager and takeManager expose the queue, and log texts come from
 * decodeString, which rebuilds characters from a slice of EMPTY_CHARS.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.annotation.TargetApi;
import android.content.Context;
import android.text.TextUtils;

import org.json.JSONObject;

import app.bridge.ConnectionCheckTask;
import app.bridge.JsonPayload;

public final class ReportSender {
    /**
     * Every method except the constructor, decodeString and sneakyThrow rewrites sequence and
     * sequenceMod modulo 128.
     */
    public static int sequence = 0;
    public static int sequenceMod = 1;
    public static final char[] EMPTY_CHARS = {};
    public final TaskQueue manager;
    /**
     * Only shutdown sets this, and nothing clears it, so a stopped sender stays stopped.
     */
    public boolean stopped = false;

    public ReportSender(Context context) {
        // Only the application context reaches TaskQueue, not the Context the caller passed in.
        manager = new TaskQueue(context.getApplicationContext());
    }

    public final void dispatch(final EventListener2 reporter, JsonPayload job) {
        int next = (sequenceMod + 3) % 128;
        sequence = next;
        // Once stopped, the job is dropped with an error log and nothing is queued.
        if (stopped) {
            next += 107;
            sequenceMod = next % 128;
            if (next % 2 == 0) {
                AdQualityLog.logError(decodeString(new int[]{}, "", true).intern(), decodeString(new int[]{}, "", true).intern());
                return;
            }
            AdQualityLog.logError(decodeString(new int[]{}, "", false).intern(), decodeString(new int[]{}, "", true).intern());
            return;
        }
        // dispatch returns before any work is done; the task receives this sender, the reporter
        // and the job.
        Clock.runAsync(new ConnectionCheckTask(this, reporter, job));
        sequence = (sequenceMod + 21) % 128;
    }

    public final void shutdown() {
        sequence = (sequenceMod + 89) % 128;
        // The queue is unregistered before stopped is set, and any later dispatch finds the sender
        // stopped.
        manager.unregister();
        stopped = true;
        int i = sequenceMod + 123;
        sequence = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    // Decodes an obfuscated string from a slice of the character table.
    public static String decodeString(int[] params, String flags, boolean reverse) {
        String result;
        try {
            byte[] bytes = flags.getBytes("");
            synchronized (ShiftDecoder.lock) {
                // params holds offset, length, subtract and rotation in that order, and length
                // chars are copied from the table starting at offset.
                int offset = params[0];
                int length = params[1];
                int subtract = params[2];
                int rotation = params[3];
                char[] table = EMPTY_CHARS;
                char[] chars = new char[length];
                System.arraycopy(table, offset, chars, 0, length);
                // Each char is doubled, gains 1 where the matching flag byte is 1, and loses the
                // previous decoded char: chars 3 and 5 with flags 1 and 0 give 7, then 10 − 7 = 3.
                if (bytes != null) {
                    char previous = 0;
                    char[] decoded = new char[length];
                    ShiftDecoder.index = 0;
                    while (ShiftDecoder.index < length) {
                        if (bytes[ShiftDecoder.index] == 1) {
                            decoded[ShiftDecoder.index] = (char) (((chars[ShiftDecoder.index] << 1) + 1) - previous);
                        } else {
                            decoded[ShiftDecoder.index] = (char) ((chars[ShiftDecoder.index] << 1) - previous);
                        }
                        previous = decoded[ShiftDecoder.index];
                        ShiftDecoder.index++;
                    }
                    chars = decoded;
                }
                // This rotates left by rotation places: abcde with rotation 2 becomes cdeab.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    System.arraycopy(copy, 0, chars, length - rotation, rotation);
                    System.arraycopy(copy, rotation, chars, 0, length - rotation);
                }
                // Reversal runs after rotation, so cdeab becomes baedc.
                if (reverse) {
                    char[] reversed = new char[length];
                    ShiftDecoder.index = 0;
                    while (ShiftDecoder.index < length) {
                        reversed[ShiftDecoder.index] = chars[(length - ShiftDecoder.index) - 1];
                        ShiftDecoder.index++;
                    }
                    chars = reversed;
                }
                // The offset in params[2], the same value as subtract, is taken off every char as
                // the last step.
                if (subtract > 0) {
                    ShiftDecoder.index = 0;
                    while (ShiftDecoder.index < length) {
                        chars[ShiftDecoder.index] = (char) (chars[ShiftDecoder.index] - params[2]);
                        ShiftDecoder.index++;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Static accessor that returns a sender's queue, the same object getManager returns.
     */
    public static TaskQueue takeManager(ReportSender sender) {
        int current = sequence;
        int next = current + 63;
        sequenceMod = next % 128;
        boolean even = next % 2 == 0;
        TaskQueue taskQueue = sender.manager;
        if (even) {
            throw null;
        }
        sequenceMod = (current + 51) % 128;
        return taskQueue;
    }

    public final TaskQueue getManager() {
        int next = sequence + 49;
        sequenceMod = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return manager;
    }

    /**
     * A null or empty name maps to char 26, which fails the comparison with the backtick, so only
     * a verbose log is written and nothing is dispatched.
     */
    @TargetApi(3)
    public final void sendReport(String name, JSONObject json, EventListener2 reporter) {
        int next = sequence + 61;
        sequenceMod = next % 128;
        if (next % 2 == 0) {
            TextUtils.isEmpty(name);
            throw null;
        }
        if ((TextUtils.isEmpty(name) ? (char) 26 : '`') == '`') {
            // Each report gets a new JsonPayload carrying the JSON object and name, and dispatch
            // may still drop it if the sender is stopped.
            JsonPayload currentJob = new JsonPayload();
            currentJob.json = json;
            currentJob.name = name;
            dispatch(reporter, currentJob);
            return;
        }
        AdQualityLog.logVerbose(decodeString(new int[]{}, "", false).intern(), decodeString(new int[]{}, "", true).intern());
        sequence = (sequenceMod + 81) % 128;
    }
}
