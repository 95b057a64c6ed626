/*
 * Supplies adapter key and tag names by decoding them from static character tables at call time,
 * and names the class each adapter targets. The base getKeyName takes a slice of the table,
 * expands it with per-character flag bits, rotates, reverses and shifts it, all while holding
 * DecodeState2.lock because its loop index lives in a shared static field. AndroidStrings builds
 * its task from getKeyName and decodes its tag by mapping bytes backwards through its own table.
 * AdMobStrings builds both its task name and its tag with decodeText, which XORs text against a
 * four-character key block. Every overridden method also advances static lastState/currentState
 * counters modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.view.KeyEvent;
import android.view.View;

import com.vungle.ads.internal.network.VungleApiClient;

/**
 * Base class for adapters whose key name is decoded from an obfuscated character table.
 */
public abstract class EncodedStrings extends AdapterBase {
    /**
     * These step counters are shared by every instance, and each update takes the result modulo
     * 128, so they stay in 0 to 127.
     */
    public static int lastState;
    public static int currentState = 1;
    /**
     * getKeyName copies a slice out of this table, so offset plus length must stay within its
     * bounds.
     */
    public static final char[] charTable = {};

    @Override
    public final String getKeyName() {
        try {
            currentState = (lastState + 43) % 128;
            // Holds, in order, the slice offset, the slice length, the shift subtracted from every
            // character and the rotation amount, which are read below at indexes 0 to 3.
            int[] params = {};
            // Holds one flag byte per character of the slice, so the array needs at least length
            // entries. A flag of 1 adds the extra bit in the expansion step.
            byte[] flags = "".getBytes("");
            String decoded;
            // The loop counters live in the static DecodeState2.index, so the lock keeps two
            // decoding threads from advancing the same counter.
            synchronized (DecodeState2.lock) {
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] table = EncodedStrings.charTable;
                char[] chars = new char[length];
                System.arraycopy(table, offset, chars, 0, length);
                // Each flag adds one bit to the doubled character, chained with the previous result.
                if (flags != null) {
                    char[] expanded = new char[length];
                    DecodeState2.index = 0;
                    char previous = '\0';
                    while (true) {
                        int index = DecodeState2.index;
                        if (index >= length) {
                            break;
                        }
                        if (flags[index] == 1) {
                            // Example: a table character 5 with flag 1, after a previous result of
                            // 3, becomes 5*2+1-3 = 8. That 8 is then the previous value for the
                            // next position.
                            expanded[index] = (char) ((chars[index] << 1) + 1 - previous);
                        } else {
                            expanded[index] = (char) ((chars[index] << 1) - previous);
                        }
                        previous = expanded[index];
                        index++;
                        DecodeState2.index = index;
                    }
                    chars = expanded;
                }
                // Rotate the characters by the given amount.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    // Example: with length 5 and rotation 2, split is 3. Characters 0-1 move to
                    // positions 3-4 and characters 2-4 move to 0-2, so abcde becomes cdeab. The
                    // rotation must not exceed length.
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                // Position 0 takes the last character. From here on the reversed array, not chars,
                // carries the text to the shift step and to the result.
                char[] reversed = new char[length];
                DecodeState2.index = 0;
                while (true) {
                    int index = DecodeState2.index;
                    if (index >= length) {
                        break;
                    }
                    reversed[index] = chars[length - index - 1];
                    index++;
                    DecodeState2.index = index;
                }
                // Only a positive shift is applied. The compound subtraction narrows back to char,
                // so values wrap within 16 bits.
                if (shift > 0) {
                    DecodeState2.index = 0;
                    while (true) {
                        int index = DecodeState2.index;
                        if (index >= length) {
                            break;
                        }
                        reversed[index] -= params[2];
                        index++;
                        DecodeState2.index = index;
                    }
                }
                decoded = new String(reversed);
            }
            // Interning returns the pooled instance, so equal decoded names share one String
            // object.
            String result = decoded.intern();
            int next = currentState + 123;
            lastState = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return result;
        } catch (Throwable thrown) {
            // Passes the caught Throwable on unchanged, including checked exceptions such as the
            // UnsupportedEncodingException that getBytes declares.
            throw rethrow(thrown);
        }
    }

    /**
     * Casting to the inferred type variable lets a checked Throwable leave without a throws
     * clause. The RuntimeException return type only lets callers write throw rethrow(...), so the
     * compiler treats the call as ending the block.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Strings and target class for the Vungle API client of the com.vungle.ads package.
     */
    public static final class AndroidStrings extends EncodedStrings {
        /**
         * These counters and this table hide the outer class's fields of the same names, so this
         * class steps its own copies.
         */
        public static int lastState;
        public static int currentState = 1;
        public static final char[] charTable = {};

        @Override
        public final AdClassRegistryBase createTask() {
            // The task is named by the inherited getKeyName, which reads EncodedStrings.charTable
            // rather than this class's table.
            AndroidTask task = new AndroidTask(getKeyName());
            int next = AndroidStrings.currentState + 33;
            lastState = next % 128;
            if (next % 2 != 0) {
                int unused = 62 / 0;
            }
            return task;
        }

        @Override
        public final String getTagName() {
            try {
                lastState = (AndroidStrings.currentState + 25) % 128;
                // View.resolveSize returns the given size for an unspecified measure spec, so base
                // is 127. Adding base to a signed byte lifts byte -127 to table index 0.
                int base = 127 - View.resolveSize(0, 0);
                byte[] bytes = ""
                        .getBytes("");
                String decoded;
                synchronized (ArrayCodecState.lock) {
                    char[] table = AndroidStrings.charTable;
                    // The byte count is stored in the shared ArrayCodecState.length and reread on
                    // every pass, so the local decrement below never accumulates.
                    char[] chars = new char[ArrayCodecState.length = bytes.length];
                    ArrayCodecState.index = 0;
                    // Reads the bytes backwards and maps each through the character table.
                    while (true) {
                        int index = ArrayCodecState.index;
                        int length = ArrayCodecState.length;
                        if (index >= length) {
                            break;
                        }
                        length--;
                        // Example: for three bytes, index 0 reads bytes[2] and index 2 reads
                        // bytes[0]. The table character found there, minus 225, becomes the output
                        // character.
                        chars[index] = (char) (table[bytes[length - index] + base] - 225);
                        index++;
                        ArrayCodecState.index = index;
                    }
                    decoded = new String(chars);
                }
                String result = decoded.intern();
                AndroidStrings.currentState = (lastState + 27) % 128;
                return result;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @Override
        public final Class getTargetClass() {
            int next = lastState + 1;
            int state = next % 128;
            AndroidStrings.currentState = state;
            if (next % 2 == 0) {
                throw null;
            }
            state += 125;
            lastState = state % 128;
            // This is the client class from the com.vungle.ads.internal.network package imported
            // at the top.
            return VungleApiClient.class;
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Strings and target class for the Vungle API client of the com.vungle.warren package.
     */
    public static final class AdMobStrings extends EncodedStrings {
        public static int lastState;
        public static int currentState = 1;

        /**
         * XorCipherState.prepare builds the working array from the key, the text and a fixed long
         * factor. The loop then runs under XorCipherState.lock because it reuses that class's
         * static index and position fields.
         */
        public static String decodeText(int key, String encoded) {
            char[] chars = encoded.toCharArray();
            synchronized (XorCipherState.lock) {
                char[] expanded = XorCipherState.prepare(-5585637090306424610L, chars, key);
                XorCipherState.index = 4;
                // The first four characters are the key block; the rest are XORed against it.
                while (true) {
                    int index = XorCipherState.index;
                    if (index >= expanded.length) {
                        // After the last character, the four key-block characters are dropped, so
                        // the result is four characters shorter than the prepared array.
                        return new String(expanded, 4, expanded.length - 4);
                    }
                    int position = XorCipherState.position = index - 4;
                    // Position p = index - 4 is multiplied by the long factor and XORed with key
                    // character index % 4. Example: for index 6, p is 2 and the key character is
                    // expanded[2]. The cast keeps only the low 16 bits.
                    expanded[index] = (char) (expanded[index] ^ expanded[index % 4] ^ position * -5585637090306424610L);
                    index++;
                    XorCipherState.index = index;
                }
            }
        }

        @Override
        public final AdClassRegistryBase createTask() {
            // Unlike AndroidStrings, this task name comes from decodeText rather than from the
            // inherited getKeyName.
            AdMobTask task = new AdMobTask(decodeText(KeyEvent.getDeadChar(0, 0),
                    "").intern());
            int next = currentState + 119;
            lastState = next % 128;
            if (next % 2 != 0) {
                int unused = 30 / 0;
            }
            return task;
        }

        @Override
        public final String getTagName() {
            int next = currentState + 45;
            lastState = next % 128;
            // An unspecified measure spec resolves to the size itself, so the key is 1 when next
            // is odd and 0 when it is even.
            String result = decodeText(next % 2 != 0 ? View.resolveSizeAndState(1, 0, 0) : View.resolveSizeAndState(0, 0, 0),
                    "")
                    .intern();
            lastState = (currentState + 41) % 128;
            return result;
        }

        @Override
        public final Class getTargetClass() {
            int state = currentState = (lastState + 89) % 128;
            // This name is written fully qualified because the simple name VungleApiClient already
            // refers to the com.vungle.ads class imported at the top.
            Class<com.vungle.warren.VungleApiClient> target = com.vungle.warren.VungleApiClient.class;
            int next = state + 119;
            lastState = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return target;
        }
    }
}
