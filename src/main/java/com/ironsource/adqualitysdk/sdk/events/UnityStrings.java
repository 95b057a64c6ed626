/*
 * Decodes Unity adapter names from static character tables and names the classes the adapters
 * target. UnityStrings maps encoded bytes backwards through its table under ArrayCodecState.lock;
 * getKeyName names the UnityTask built by createTask, and getTargetClass returns UnityServices.
 * The nested UnityActivityStrings decodes with a pair substitution over a five-by-five square
 * under CharCipherState.lock. When isGuarded reports the UnityStrings adapter disabled in
 * ServiceRegistry, getTagName and getTargetClass return null. Every overridden method also
 * advances static lastState/currentState counters modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.unity3d.services.UnityServices;
import com.unity3d.services.ads.adunit.AdUnitActivity;

/**
 * UnityStrings class defines strings relevant to unity.
 */
public final class UnityStrings extends AdapterBase {
    public static int lastState;
    public static int currentState = 1;
    /**
     * decode adds base to each encoded byte and uses the sum as an index into this table, so every
     * sum must be in range.
     */
    public static final char[] charTable = {};

    /**
     * Reads the encoded bytes backwards and maps each through the character table.
     */
    public static String decode(int base, String encoded) {
        try {
            // getBytes takes a charset name and can throw the checked
            // UnsupportedEncodingException, which the catch below passes on through rethrow.
            byte[] bytes = encoded.getBytes("");
            // ArrayCodecState's index and length are static and are also used by
            // EncodedStrings.AndroidStrings, so both decoders take this same lock.
            synchronized (ArrayCodecState.lock) {
                char[] table = UnityStrings.charTable;
                char[] chars = new char[ArrayCodecState.length = bytes.length];
                ArrayCodecState.index = 0;
                while (true) {
                    int index = ArrayCodecState.index;
                    int length = ArrayCodecState.length;
                    if (index >= length) {
                        return new String(chars);
                    }
                    length--;
                    // Example: for two bytes, index 0 reads bytes[1] and index 1 reads bytes[0].
                    // Each byte plus base picks a table character, and that character minus 15 is
                    // the output.
                    chars[index] = (char) (table[bytes[length - index] + base] - 15);
                    index++;
                    ArrayCodecState.index = index;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final AdClassRegistryBase createTask() {
        UnityTask task = new UnityTask(getKeyName());
        currentState = (lastState + 31) % 128;
        return task;
    }

    @Override
    public final String getTagName() {
        currentState = (lastState + 109) % 128;
        String result = decode(127 - TextUtils.indexOf("", "", 0),
                "")
                .intern();
        int next = lastState + 73;
        currentState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return result;
    }

    @Override
    public final String getKeyName() {
        int next = lastState + 69;
        currentState = next % 128;
        // The counter's parity chooses between two base expressions built from
        // ViewConfiguration.getScrollBarFadeDuration. The chosen base is what decode adds to every
        // byte.
        return decode(next % 2 == 0 ? 118 >> (ViewConfiguration.getScrollBarFadeDuration() << 72)
                : (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 127,
                "").intern();
    }

    @Override
    public final Class getTargetClass() {
        int state = lastState = (currentState + 31) % 128;
        Class<UnityServices> target = UnityServices.class;
        int next = state + 53;
        currentState = next % 128;
        if (next % 2 == 0) {
            int unused = 54 / 0;
        }
        return target;
    }

    /**
     * Same pattern as rethrow in EncodedStrings: a checked exception leaves the method without a
     * throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Strings and target class for the Unity ad unit activity.
     */
    public static final class UnityActivityStrings extends AdapterBase {
        public static int lastState;
        public static int currentState = 1;
        /**
         * The table is read as a square with five characters per row, where row r, column c is
         * entry r * 5 + c, so decryptPairs needs at least 25 entries.
         */
        public static final char[] charTable = {};

        public static boolean isGuarded() {
            // Builds a fresh UnityStrings adapter and asks ServiceRegistry whether it is disabled.
            boolean guarded = ServiceRegistry.isDisabled(new UnityStrings());
            lastState = (currentState + 105) % 128;
            return guarded;
        }

        /**
         * Decodes character pairs with a 5x5 substitution square.
         */
        public static String decryptPairs(String input, byte shift, int length) {
            char[] inputChars = input.toCharArray();
            String result;
            synchronized (CharCipherState.lock) {
                char[] substitution = UnityActivityStrings.charTable;
                char[] output = new char[length];
                // An odd length leaves one unpaired last character, which is decoded alone by
                // subtracting the shift. The pair loop then covers only the even part.
                if (length % 2 != 0) {
                    length--;
                    output[length] = (char) (inputChars[length] - shift);
                }
                // Pairs are decoded two characters at a time from index 0. A character c sits at
                // row c / 5 and column c % 5.
                if (length > 1) {
                    CharCipherState.index = 0;
                    while (true) {
                        int index = CharCipherState.index;
                        if (index >= length) {
                            break;
                        }
                        char first = inputChars[index];
                        CharCipherState.first = first;
                        int nextIndex = index + 1;
                        char second = inputChars[nextIndex];
                        CharCipherState.second = second;
                        // Two equal characters skip the square, and each one simply drops by the
                        // shift.
                        if (first == second) {
                            output[index] = (char) (first - shift);
                            output[nextIndex] = (char) (second - shift);
                        } else {
                            int firstRow = first / 5;
                            CharCipherState.firstRow = firstRow;
                            int firstCol = first % 5;
                            CharCipherState.firstCol = firstCol;
                            int secondRow = second / 5;
                            CharCipherState.secondRow = secondRow;
                            int secondCol = second % 5;
                            CharCipherState.secondCol = secondCol;
                            // Same column: each character moves up one row with wrap-around,
                            // because adding 4 mod 5 equals subtracting 1. Example: 2 and 12 (rows
                            // 0 and 2, column 2) become entries 22 and 7.
                            if (firstCol == secondCol) {
                                firstRow += 4;
                                int shiftedFirstRow = CharCipherState.firstRow = firstRow % 5;
                                secondRow += 4;
                                int shiftedSecondRow = CharCipherState.secondRow = secondRow % 5;
                                output[index] = substitution[shiftedFirstRow * 5 + firstCol];
                                output[nextIndex] = substitution[shiftedSecondRow * 5 + secondCol];
                            } else if (firstRow == secondRow) {
                                firstCol += 4;
                                int shiftedFirstCol = CharCipherState.firstCol = firstCol % 5;
                                secondCol += 4;
                                int shiftedSecondCol = CharCipherState.secondCol = secondCol % 5;
                                output[index] = substitution[firstRow * 5 + shiftedFirstCol];
                                output[nextIndex] = substitution[secondRow * 5 + shiftedSecondCol];
                            } else {
                                // Otherwise each character takes the other's column. Example: 7
                                // (row 1, column 2) and 13 (row 2, column 3) become entries 8 and
                                // 12.
                                output[index] = substitution[firstRow * 5 + secondCol];
                                output[nextIndex] = substitution[secondRow * 5 + firstCol];
                            }
                        }
                        index += 2;
                        CharCipherState.index = index;
                    }
                }
                result = new String(output);
            }
            return result;
        }

        @Override
        public final AdClassRegistryBase createTask() {
            UnityTask.UnityActivityTask task = new UnityTask.UnityActivityTask(getKeyName());
            int next = lastState + 47;
            currentState = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return task;
        }

        @Override
        public final String getTagName() {
            int next = lastState + 75;
            currentState = next % 128;
            if (next % 2 == 0) {
                isGuarded();
                throw null;
            }
            // When the Unity adapter is disabled, no tag is decoded and null is returned, so
            // callers must handle null.
            if (isGuarded()) {
                return null;
            }
            // combineMeasuredStates ORs its arguments, so length is 46. Color.argb(0, 0, 0, 0) is
            // 0, which gives a shift of 22.
            int length = 46 - View.combineMeasuredStates(0, 0);
            String result = decryptPairs("",
                    (byte) (22 - Color.argb(0, 0, 0, 0)), length).intern();
            currentState = (lastState + 11) % 128;
            return result;
        }

        @Override
        public final String getKeyName() {
            int next = lastState + 97;
            currentState = next % 128;
            int length;
            int shift;
            if (next % 2 == 0) {
                length = 3 >> View.resolveSizeAndState(1, 1, 0);
                shift = -16777092 << Color.rgb(1, 1, 0);
            } else {
                length = 8 - View.resolveSizeAndState(0, 0, 0);
                shift = -16777092 - Color.rgb(0, 0, 0);
            }
            // shift is narrowed to a byte, so only its low eight bits reach decryptPairs.
            return decryptPairs("", (byte) shift, length).intern();
        }

        @Override
        public final Class getTargetClass() {
            lastState = (currentState + 93) % 128;
            // When the Unity adapter is disabled, this returns null instead of AdUnitActivity
            // after stepping currentState.
            if (isGuarded()) {
                currentState = (lastState + 117) % 128;
                return null;
            }
            Class<AdUnitActivity> target = AdUnitActivity.class;
            int next = currentState + 61;
            lastState = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return target;
        }
    }
}
