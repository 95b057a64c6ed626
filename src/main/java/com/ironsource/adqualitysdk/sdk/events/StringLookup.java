/*
 * Offers string checks built around a decoded key. decode undoes a 4-by-4 pair substitution like
 * JsonFlagReader's 2-by-2 one, but reads a fixed char array and shifts rows and columns by three,
 * which with wrap-around on four cells is one step back. areValid asks RegexUtils whether both
 * strings fall within length limits, equalsDecodedKey compares a value with a decoded key, and
 * containsKey decides from a map's size and which keys it holds. decode holds
 * CharCipherState.lock, the lock JsonFlagReader.decode also uses, so the two never interleave on
 * that shared state.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.Map;

public final class StringLookup {
    public static int counter;
    public static int seed = 1;
    public static final char[] table = {};

    // Decodes a pair-substituted string using a 4x4 character table.
    public static String decode(byte key, int length) {
        // Input is always this fixed array, so only key and length differ between calls, and
        // length must not exceed its size.
        char[] encoded = "".toCharArray();
        String result;
        synchronized (CharCipherState.lock) {
            char[] table = StringLookup.table;
            char[] decoded = new char[length];
            if (length % 2 != 0) {
                length--;
                decoded[length] = (char) (encoded[length] - key);
            }
            if (length > 1) {
                CharCipherState.index = 0;
                while (true) {
                    int position = CharCipherState.index;
                    if (position >= length) {
                        break;
                    }
                    char first = encoded[position];
                    CharCipherState.first = first;
                    int next = position + 1;
                    char second = encoded[next];
                    CharCipherState.second = second;
                    // Equal chars skip the table and are only shifted down by key.
                    if (first == second) {
                        decoded[position] = (char) (first - key);
                        decoded[next] = (char) (second - key);
                    } else {
                        // A char names a cell by row c / 4 and column c % 4; for example char 9 is
                        // row 2, column 1.
                        int firstRow = first / 4;
                        CharCipherState.firstRow = firstRow;
                        int firstColumn = first % 4;
                        CharCipherState.firstColumn = firstColumn;
                        int secondRow = second / 4;
                        CharCipherState.secondRow = secondRow;
                        int secondColumn = second % 4;
                        CharCipherState.secondColumn = secondColumn;
                        if (firstColumn == secondColumn) {
                            // Adding 3 then taking mod 4 moves one row up with wrap-around: row 0
                            // becomes 3 and row 2 becomes 1.
                            firstRow += 3;
                            int shiftedFirst = CharCipherState.firstRow = firstRow % 4;
                            secondRow += 3;
                            int shiftedSecond = CharCipherState.secondRow = secondRow % 4;
                            decoded[position] = table[shiftedFirst * 4 + firstColumn];
                            decoded[next] = table[shiftedSecond * 4 + secondColumn];
                        } else if (firstRow == secondRow) {
                            // Same row: adding 3 mod 4 moves each char one column left, so column
                            // 0 becomes 3.
                            firstColumn += 3;
                            int shiftedFirst = CharCipherState.firstColumn = firstColumn % 4;
                            secondColumn += 3;
                            int shiftedSecond = CharCipherState.secondColumn = secondColumn % 4;
                            decoded[position] = table[firstRow * 4 + shiftedFirst];
                            decoded[next] = table[secondRow * 4 + shiftedSecond];
                        } else {
                            // Different row and column: each keeps its row and takes the other
                            // char's column.
                            decoded[position] = table[firstRow * 4 + secondColumn];
                            decoded[next] = table[secondRow * 4 + firstColumn];
                        }
                    }
                    position += 2;
                    CharCipherState.index = position;
                }
            }
            result = new String(decoded);
        }
        return result;
    }

    public static boolean areValid(String first, String second) {
        // The first string must pass the 64 limit; the limit for the second is 87 or 64 depending
        // on the parity of counter plus 93.
        if (RegexUtils.isLengthWithin(first, 64)) {
            int next = counter + 93;
            seed = next % 128;
            if (next % 2 == 0 ? RegexUtils.isLengthWithin(second, 87) : RegexUtils.isLengthWithin(second, 64)) {
                int last = counter + 109;
                seed = last % 128;
                // The result also rests on the parity of counter plus 109: with counter 0 the sum
                // 109 is odd, so true is returned.
                return last % 2 != 0;
            }
        }
        return false;
    }

    public static boolean equalsDecodedKey(String value) {
        counter = (seed + 111) % 128;
        int length = TextUtils.indexOf("", '0') + 14;
        // Interning and comparing with equals means a null value gives false rather than an
        // exception.
        boolean equals = decode((byte) (TextUtils.indexOf("", "", 0, 0) + 78), length).intern().equals(value);
        int next = seed + 55;
        counter = next % 128;
        if (next % 2 != 0) {
            int unused = 99 / 0;
        }
        return equals;
    }

    public static boolean containsKey(Map<String, String> map, String key) {
        int next = seed + 79;
        counter = next % 128;
        if (next % 2 != 0) {
            map.containsKey(key);
            throw null;
        }
        // A map that already holds the given key always gives false.
        if (!map.containsKey(key)) {
            int size = map.size();
            seed = (counter + 93) % 128;
            int length = 13 - View.resolveSize(0, 0);
            boolean containsKey = map.containsKey(decode((byte) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 78),
                    length).intern());
            int step = (counter + 55) % 128;
            seed = step;
            int extra;
            // When the decoded key is present the map needs one more entry to pass.
            if (containsKey) {
                step += 87;
                counter = step % 128;
                extra = 1;
            } else {
                extra = 0;
            }
            // For example a 5-entry map without the decoded key returns true, while a 5-entry map
            // with it needs a sixth entry.
            if (size >= 5 + extra) {
                seed = (counter + 95) % 128;
                return true;
            }
        }
        return false;
    }
}
