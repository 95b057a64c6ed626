/*
 * Shifts time values in a JSONObject by one of two stored offsets. hasTimestampKeys is the entry
 * point: if root lacks both checked keys and enabled is set, it calls sendTimestamps.
 * sendTimestamps picks offsetB or offsetA, asking isWithinTolerance only when an int in root
 * differs from count, then writes the chosen offset and the shifted time. It then calls storeTotal
 * and updateTimestamp with the same choice. Keys are built at run time by decodeString and
 * decodeWords, which keep scratch state in static fields of m and e_2 under locks.
 */
package app.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.events.e_2;
import com.ironsource.adqualitysdk.sdk.events.ii_2;
import com.ironsource.adqualitysdk.sdk.events.jz;
import com.ironsource.adqualitysdk.sdk.events.m;

import org.json.JSONException;
import org.json.JSONObject;

public final class TimestampedJsonTracker {
    /**
     * Shared by all instances and rewritten by nearly every method, each write reduced mod 128 so
     * values stay in 0 to 127.
     */
    public static int stateCounter;
    public static int nextState = 1;
    public static final char[] charTable = {};
    public static final int[] keyTable = {};
    /**
     * While null, hasTimestampKeys never calls sendTimestamps; sendTimestamps unboxes it, so it
     * must be non-null there.
     */
    public Boolean enabled;
    /**
     * previousTime and currentTime give the local interval that isWithinTolerance checks against
     * values in root.
     */
    public long previousTime;
    public long currentTime;
    /**
     * offsetB goes with the true branch of the time flag and offsetA with the false branch, in
     * every method that shifts a value.
     */
    public long offsetB;
    public long offsetA;
    public int count;

    // Decodes an obfuscated string by reverse lookup in the character table.
    public static String decodeString(int shift, String encoded) {
        try {
            byte[] bytes = encoded.getBytes("");
            // Length and loop index are static fields of m, so holding the lock on m.ﻛ keeps
            // concurrent callers from overwriting each other's progress.
            synchronized (m.ﻛ) {
                m.ﻐ = bytes.length;
                char[] result = new char[m.ﻐ];
                m.ﾒ = 0;
                while (m.ﾒ < m.ﻐ) {
                    // Bytes are read from the end, so output is reversed: for bytes b0 b1 b2,
                    // result[0] uses b2 plus shift as the table index, minus 84.
                    result[m.ﾒ] = (char) (charTable[bytes[(m.ﻐ - m.ﾒ) - 1] + shift] - 84);
                    m.ﾒ++;
                }
                return new String(result);
            }
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    // Decodes packed words with a 16-round block cipher using the key table.
    public static String decodeWords(int length, int[] packed) {
        synchronized (e_2.ﾇ) {
            char[] temp = new char[4];
            char[] out = new char[packed.length << 1];
            int[] keys = keyTable.clone();
            // Each step turns two ints into four chars, so out is twice packed.length long and
            // packed must have even length.
            for (e_2.ﻛ = 0; e_2.ﻛ < packed.length; e_2.ﻛ += 2) {
                int w1 = packed[e_2.ﻛ];
                temp[0] = (char) (w1 >> 16);
                temp[1] = (char) w1;
                int w2 = packed[e_2.ﻛ + 1];
                temp[2] = (char) (w2 >> 16);
                temp[3] = (char) w2;
                e_2.ﾒ = (temp[0] << 16) + temp[1];
                e_2.ﻐ = (temp[2] << 16) + temp[3];
                e_2.ﻐ(keys);
                // Feistel-style rounds: the left half is XORed with keys[round], passed through
                // e_2.ﻛ and XORed into the right half, then the halves trade places.
                for (int round = 0; round < 16; round++) {
                    e_2.ﾒ ^= keys[round];
                    int mixed = e_2.ﻛ(e_2.ﾒ) ^ e_2.ﻐ;
                    e_2.ﻐ = e_2.ﾒ;
                    e_2.ﾒ = mixed;
                }
                // This swap undoes the last round's exchange before keys[16] and keys[17] are
                // XORed in.
                int swapped = e_2.ﾒ;
                e_2.ﾒ = e_2.ﻐ;
                e_2.ﻐ = swapped;
                e_2.ﻐ = e_2.ﻐ ^ keys[16];
                e_2.ﾒ = e_2.ﾒ ^ keys[17];
                temp[0] = (char) (e_2.ﾒ >>> 16);
                temp[1] = (char) e_2.ﾒ;
                temp[2] = (char) (e_2.ﻐ >>> 16);
                temp[3] = (char) e_2.ﻐ;
                e_2.ﻐ(keys);
                out[e_2.ﻛ << 1] = temp[0];
                out[(e_2.ﻛ << 1) + 1] = temp[1];
                out[(e_2.ﻛ << 1) + 2] = temp[2];
                out[(e_2.ﻛ << 1) + 3] = temp[3];
            }
            // Keeps only the first length chars; for example, two packed ints give four chars, and
            // length 3 returns three of them.
            return new String(out, 0, length);
        }
    }

    /**
     * Adds an offset to a positive long in a nested object of root and writes the sum back into
     * that object. Nothing changes when the nested object is missing or the value is absent, zero
     * or negative. Example: a value of 1000 with offsetB 250 stores 1250.
     */
    public final void updateTimestamp(JSONObject root, boolean time) {
        int counter = nextState + 103;
        stateCounter = counter % 128;
        JSONObject parentData;
        if (counter % 2 != 0) {
            parentData = root.optJSONObject(decodeString(82 / MotionEvent.axisFromString(""), "").intern());
        } else {
            parentData = root.optJSONObject(decodeString(126 - MotionEvent.axisFromString(""), "").intern());
        }
        if (parentData == null) {
            return;
        }
        nextState = (stateCounter + 13) % 128;
        Long timestampData = null;
        if (time) {
            long value = parentData.optLong(decodeWords(-ExpandableListView.getPackedPositionChild(0L), new int[]{-1033711815, -410330046}).intern());
            if (value > 0L) {
                nextState = (stateCounter + 51) % 128;
                timestampData = value + offsetB;
            }
            stateCounter = (nextState + 59) % 128;
        } else {
            long value = parentData.optLong(decodeString(127 - Color.argb(0, 0, 0, 0), "").intern());
            if (value > 0L) {
                int counter2 = nextState + 33;
                stateCounter = counter2 % 128;
                timestampData = counter2 % 2 != 0 ? value + offsetA : value + offsetA;
            }
        }
        if (timestampData != null) {
            try {
                parentData.put(decodeString(127 - TextUtils.indexOf("", "", 0, 0), "").intern(), timestampData);
            } catch (JSONException ignored) {
            }
        }
    }

    /**
     * Returns true only when root has neither key, enabled is non-null and sendTimestamps
     * finishes; otherwise false. Exceptions from sendTimestamps are handed to jz.ﻛ and not
     * rethrown.
     */
    public final boolean hasTimestampKeys(JSONObject root) {
        nextState = (stateCounter + 45) % 128;
        // The first key comes from the same packed words that sendTimestamps writes offsetB under,
        // so an object that has already been processed is skipped.
        boolean hasTimestamp = root.has(decodeWords(3 - View.combineMeasuredStates(0, 0), new int[]{1192607171, 1934844739}).intern()) || root.has(decodeString(TextUtils.lastIndexOf("", '0', 0, 0) + 128, "").intern());
        if (!hasTimestamp) {
            nextState = (stateCounter + 119) % 128;
            int counter = (nextState + 31) % 128;
            stateCounter = counter;
            if (enabled != null) {
                counter += 77;
                nextState = counter % 128;
                try {
                    sendTimestamps(root);
                    return true;
                } catch (Exception e) {
                    jz.ﻛ(decodeString(126 - ImageFormat.getBitsPerPixel(0), "").intern(), decodeWords((ViewConfiguration.getJumpTapTimeout() >> 16) + 25, new int[]{}).intern(), e, false);
                }
            }
        }
        int counter = stateCounter + 63;
        nextState = counter % 128;
        if (counter % 2 == 0) {
            int fault = 38 / 0;
        }
        return false;
    }

    /**
     * A JSONException returns before storeTotal and updateTimestamp run. Other exceptions
     * propagate, such as NullPointerException when enabled is null.
     */
    public final void sendTimestamps(JSONObject root) {
        boolean isServerTime = true;
        try {
            long offset;
            // The int read from root defaults to 1; only a mismatch with count leads to
            // isWithinTolerance, and otherwise the offsetB branch is used.
            if (root.optInt(decodeString(View.resolveSizeAndState(0, 0, 0) + 127, "").intern(), 1) != count) {
                int counter = nextState + 11;
                stateCounter = counter % 128;
                if (counter % 2 != 0) {
                    isServerTime = isWithinTolerance(root);
                } else {
                    isServerTime = isWithinTolerance(root);
                }
            }
            if (isServerTime) {
                // Example: a stored 1000 with offsetB 200 gives 1200, which is written under
                // ii_2.ﱡ below.
                offset = root.optLong(decodeString(ExpandableListView.getPackedPositionChild(0L) + 128, "").intern()) + offsetB;
                root.put(decodeWords(TextUtils.getCapsMode("", 0, 0) + 3, new int[]{1192607171, 1934844739}).intern(), offsetB);
            } else {
                offset = root.optLong(decodeWords(TextUtils.getOffsetBefore("", 0) + 3, new int[]{-424998966, 1491360824}).intern()) + offsetA;
                root.put(decodeString(127 - Color.green(0), "").intern(), offsetA);
            }
            root.put(ii_2.ﱡ, offset);
            if (!enabled) {
                int counter = stateCounter + 1;
                nextState = counter % 128;
                root.put((counter % 2 == 0 ? decodeString(124 % ExpandableListView.getPackedPositionType(1L), "")
                        : decodeString(ExpandableListView.getPackedPositionType(0L) + 127, "")).intern(), false);
            }
        } catch (JSONException ignored) {
            return;
        }
        storeTotal(root, isServerTime);
        updateTimestamp(root, isServerTime);
    }

    /**
     * Writes a base value plus an offset under the key decoded from {-1925334528, 1360043843}, and
     * returns at once if root lacks that key. When time is true the base is read from another key
     * and offsetB is added; otherwise the key's own value gets offsetA.
     */
    public final void storeTotal(JSONObject root, boolean time) {
        int counter = stateCounter + 101;
        nextState = counter % 128;
        if (counter % 2 == 0) {
            if (!root.has(decodeWords(Process.myPid() + 111, new int[]{-1925334528, 1360043843}).intern())) {
                nextState = (stateCounter + 23) % 128;
                return;
            }
        } else {
            if (!root.has(decodeWords(3 - (Process.myPid() >> 22), new int[]{-1925334528, 1360043843}).intern())) {
                nextState = (stateCounter + 23) % 128;
                return;
            }
        }
        long stored;
        long offset;
        if (time) {
            stored = root.optLong(decodeWords((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 3, new int[]{80125088, -1290403626}).intern());
            offset = offsetB;
        } else {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            stored = root.optLong(decodeWords(4 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), new int[]{-1925334528, 1360043843}).intern());
            offset = offsetA;
        }
        // Example: a stored 5000 with offsetA 300 writes 5300; an absent value reads as 0 through
        // optLong.
        long value = stored + offset;
        try {
            root.put(decodeWords(2 - TextUtils.indexOf("", '0'), new int[]{-1925334528, 1360043843}).intern(), value);
            return;
        } catch (JSONException ignored) {
        }
        nextState = (stateCounter + 23) % 128;
    }

    /**
     * True when currentTime minus previousTime is within 10 of the difference between two longs in
     * root. Example: 1500 - 1000 = 500 against 2505 - 2000 = 505 gives 5, so the result is true.
     * Absent values read as 0.
     */
    public final boolean isWithinTolerance(JSONObject root) {
        stateCounter = (nextState + 101) % 128;
        long elapsed = currentTime - previousTime;
        if (Math.abs(elapsed - (root.optLong(decodeWords(3 - (ViewConfiguration.getFadingEdgeLength() >> 16), new int[]{-424998966, 1491360824}).intern())
                - root.optLong(decodeString(127 - (ViewConfiguration.getPressedStateDuration() >> 16), "").intern()))) <= 10L) {
            int counter = nextState + 11;
            stateCounter = counter % 128;
            if (counter % 2 != 0) {
                return true;
            }
            return true;
        }
        return false;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The unchecked cast lets a checked Throwable escape undeclared, and the RuntimeException
        // return type lets callers write throw.
        throw (T) thrown;
    }
}
