/*
 * Wraps one arbitrary value and gives typed views of it: a boolean truth test, a Number when the
 * value is an Integer, Long or Double, and a string form. For String values the string form puts
 * the value between two strings built by decodeString. Three boolean marks (active, enabled,
 * flagged) are set and read through chaining setters and plain getters. Many methods also advance
 * the shared static counters sNextIndex and sLastIndex modulo 128, so those counters are shared by
 * every instance.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

public final class ValueWrapper {

    public static int sNextIndex;
    /**
     * Set once by the constructor and never reassigned; it may be null.
     */
    public final Object value;


    public static int sLastIndex;
    static {
        sNextIndex = 1;
        sLastIndex = 0;
    }
    /**
     * Has a single element, so decodeString only works with offset 0 and a length of at most 1.
     */
    public static final char[] sKeyChars;
    public boolean active;
    public boolean enabled;
    public boolean flagged;

    static {
        sKeyChars = new char[]{34};
    }

    public final Object getValue() {
        sNextIndex = (sLastIndex + 7) % 128;
        return this.value;
    }

    @Override
    public final String toString() {
        sNextIndex = (sLastIndex + 85) % 128;
        Object obj = this.value;
        if (obj instanceof String) {
            StringBuilder sb2 = new StringBuilder();
            int scrollDefaultDelay = ViewConfiguration.getScrollDefaultDelay();
            // TextUtils.indexOf over an empty string returns -1, so this key char is 0.
            char textAlignment = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // The length argument is the sign of elapsedRealtime: 1 when positive, 0 at zero, -1
            // when negative, which would make decodeString's array allocation fail.
            int i = 1;
            if (elapsedRealtime < 0) {
                i = -1;
            } else if (elapsedRealtime == 0) {
                i = 0;
            }
            StringBuilder sb3 = sb2.append(decodeString(scrollDefaultDelay >> 16, i, textAlignment).intern()).append(obj);
            long cpuTime = android.os.Process.getElapsedCpuTime();
            // The sign of the CPU time minus one, so the offset is 0 when CPU time is positive.
            // The length argument is 1, because getMode(0) returns 0.
            int elapsedCpuTime = (cpuTime < 0 ? -1 : cpuTime == 0 ? 0 : 1) - 1;
            char tapTimeout = (char) (ViewConfiguration.getTapTimeout() >> 16);
            String intern = sb3.append(decodeString(elapsedCpuTime, 1 - View.MeasureSpec.getMode(0), tapTimeout).intern()).toString();
            int next = sLastIndex + 1;
            sNextIndex = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return intern;
        }
        // Non-String values, null included, go through StringBuilder.append, so null becomes
        // "null".
        return new StringBuilder().append(obj).toString();
    }

    /**
     * Null is false, and so are a zero Integer, Long or Double and an empty String. Any other
     * object is true. For example, Long 0 gives false, "" gives false and a Float gives true.
     */
    public final boolean asBoolean() {
        Object obj = this.value;
        if (obj == null) {
            return false;
        }
        if (obj instanceof Boolean) {
            return ((Boolean) obj).booleanValue();
        }
        if (obj instanceof Integer) {
            sNextIndex = (sLastIndex + 73) % 128;
            return ((Integer) obj).intValue() != 0;
        } else if (obj instanceof Long) {
            sNextIndex = (sLastIndex + 37) % 128;
            if (((Long) obj).longValue() == 0) {
                return false;
            }
            sNextIndex = (sLastIndex + 23) % 128;
            return true;
        } else if (!(obj instanceof Double)) {
            return obj instanceof String ? !TextUtils.isEmpty((String) obj) : true;
        } else {
            if (((Double) obj).doubleValue() != 0.0d) {
                return true;
            }
            sLastIndex = (sNextIndex + 43) % 128;
            return false;
        }
    }


    public ValueWrapper(Object obj) {
        this.value = obj;
    }

    // Builds a string of the given length by XOR-ing key characters with a per-index value and the given key.
    public static String decodeString(int i, int i2, char c) {
        // The lock guards DecodeState.sIndex, a static loop index that every call resets and
        // advances. Concurrent calls would otherwise overwrite each other's position.
        synchronized (DecodeState.sLock) {
            char[] cArr = new char[i2];
            DecodeState.sIndex = 0;
            while (true) {
                int i3 = DecodeState.sIndex;
                if (i3 < i2) {
                    // At index 0 the product term is 0, so the first char is just sKeyChars[i] ^
                    // c. The long result is narrowed to its low 16 bits.
                    cArr[i3] = (char) ((int) ((((long) DecodeState.sIndex) * 4852497320861986541L) ^ ((long) (sKeyChars[i + i3] ^ c))));
                    DecodeState.sIndex++;
                } else {
                    return new String(cArr);
                }
            }
        }
    }

    /**
     * Returns the value unchanged when it is an Integer, Long or Double. Any other type, or null,
     * gives null; for example, a Float or a String yields null.
     */
    public final Number asNumber() {
        Object obj = this.value;
        if (obj instanceof Integer) {
            int next = sLastIndex + 45;
            sNextIndex = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return (Integer) obj;
        } else if (obj instanceof Long) {
            sLastIndex = (sNextIndex + 19) % 128;
            return (Long) obj;
        } else {
            if (!(obj instanceof Double)) {
                sLastIndex = (sNextIndex + 29) % 128;
                return null;
            }
            int next = sNextIndex + 119;
            sLastIndex = next % 128;
            if (next % 2 != 0) {
                int unused = 18 / 0;
            }
            return (Double) obj;
        }
    }

    public final ValueWrapper setActive() {
        int next = sNextIndex + 17;
        sLastIndex = next % 128;
        // Ignores any caller input: active becomes true exactly when sNextIndex is odd. For
        // example, sNextIndex 3 gives 20, which is even, so active is true.
        this.active = next % 2 == 0;
        sLastIndex = (sNextIndex + 97) % 128;
        return this;
    }

    public final ValueWrapper setEnabled(boolean b) {
        // Unlike the other two setters, this one stores the caller's value.
        this.enabled = b;
        int next = sLastIndex + 67;
        sNextIndex = next % 128;
        if (next % 2 == 0) {
            int unused = 59 / 0;
        }
        return this;
    }

    public final ValueWrapper setFlagged() {
        int start = sNextIndex;
        int next = start + 121;
        sLastIndex = next % 128;
        // As in setActive, flagged is true exactly when sNextIndex is odd, since 121 is odd.
        this.flagged = next % 2 == 0;
        start += 115;
        sLastIndex = start % 128;
        if (start % 2 != 0) {
            throw null;
        }
        return this;
    }

    public final boolean isActive() {
        int start = sLastIndex;
        int next = start + 53;
        sNextIndex = next % 128;
        boolean z = this.active;
        if (next % 2 == 0) {
            int unused = 37 / 0;
        }
        sNextIndex = (start + 87) % 128;
        return z;
    }

    public final boolean isEnabled() {
        int start = sNextIndex;
        boolean z = this.enabled;
        int next = start + 93;
        sLastIndex = next % 128;
        if (next % 2 != 0) {
            int unused = 19 / 0;
        }
        return z;
    }

    public final boolean isFlagged() {
        int start = sLastIndex;
        int next = start + 123;
        sNextIndex = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        boolean z = this.flagged;
        sNextIndex = (start + 83) % 128;
        return z;
    }
}
