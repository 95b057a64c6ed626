/*
 * Supplies the BidMachine class, a label and a key, and createProvider wraps the key in a
 * ClassProviderA. Both strings come from decodeBlocks, a digraph substitution over a 4x4 table,
 * run under CharCipherState.lock because its index and per-pair scratch values are shared statics.
 * currentIndex and nextIndex are counters stepped modulo 128, and the parity of nextIndex picks
 * which platform values set the label length and the key.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.os.Process;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewConfiguration;

import io.bidmachine.BidMachine;

/** Adapter for BidMachine whose strings are decoded with a 4x4 digraph substitution table. */
public final class PairCipherStrings extends AdapterBase {

    public static int nextIndex;
    public static int currentIndex = 1;
    public static final char[] emptyChars = {};

    /**
     * Each encoded char is read as a cell of a 4x4 grid: the quotient by 4 is the row and the
     * remainder is the column. The table must hold at least 16 entries and the encoded chars must
     * be below 16 to stay in range, and encoded must hold at least length chars.
     */
    public static String decodeBlocks(String encoded, byte key, int length) {
        char[] enc = encoded.toCharArray();
        synchronized (CharCipherState.lock) {
            char[] decQ = emptyChars;
            char[] decoded = new char[length];

            // An odd trailing char is only shifted by the key; pairs are handled below
            if (length % 2 != 0) {
                // Decrementing length leaves an even count for the pair loop.
                length--;
                decoded[length] = (char) (enc[length] - key);
            }

            if (length > 1) {
                CharCipherState.index = 0;
                while (CharCipherState.index < length) {
                    CharCipherState.charA = enc[CharCipherState.index];
                    CharCipherState.charB = enc[CharCipherState.index + 1];

                    // A pair of two equal chars is not looked up; each char is only shifted down
                    // by key.
                    if (CharCipherState.charA == CharCipherState.charB) {
                        decoded[CharCipherState.index]     = (char) (CharCipherState.charA - key);
                        decoded[CharCipherState.index + 1] = (char) (CharCipherState.charB - key);
                    } else {
                        CharCipherState.quotA = CharCipherState.charA / 4;
                        CharCipherState.remA  = CharCipherState.charA % 4;
                        CharCipherState.quotB = CharCipherState.charB / 4;
                        CharCipherState.remB  = CharCipherState.charB % 4;

                        if (CharCipherState.remA == CharCipherState.remB) {
                            // Both chars share a column, so each row moves back by one: adding 3
                            // mod 4 wraps row 0 to row 3. Example: chars 5 and 9 are at rows 1 and
                            // 2 of column 1, so they become rows 0 and 1, which gives decQ[1] and
                            // decQ[5].
                            CharCipherState.quotA = (CharCipherState.quotA + 3) % 4;
                            CharCipherState.quotB = (CharCipherState.quotB + 3) % 4;
                            decoded[CharCipherState.index]     = decQ[CharCipherState.quotA * 4 + CharCipherState.remA];
                            decoded[CharCipherState.index + 1] = decQ[CharCipherState.quotB * 4 + CharCipherState.remB];
                        } else if (CharCipherState.quotA == CharCipherState.quotB) {
                            // Both chars share a row, so each column moves back by one in the same
                            // way.
                            CharCipherState.remA = (CharCipherState.remA + 3) % 4;
                            CharCipherState.remB = (CharCipherState.remB + 3) % 4;
                            decoded[CharCipherState.index]     = decQ[CharCipherState.quotA * 4 + CharCipherState.remA];
                            decoded[CharCipherState.index + 1] = decQ[CharCipherState.quotB * 4 + CharCipherState.remB];
                        } else {
                            // This is the rectangle case: each char keeps its row and takes the
                            // other char's column. Example: 1 (row 0, column 1) and 6 (row 1,
                            // column 2) give decQ[2] and decQ[5].
                            decoded[CharCipherState.index]     = decQ[CharCipherState.quotA * 4 + CharCipherState.remB];
                            decoded[CharCipherState.index + 1] = decQ[CharCipherState.quotB * 4 + CharCipherState.remA];
                        }
                    }
                    CharCipherState.index += 2;
                }
            }

            return new String(decoded);
        }
    }

    @Override
    public final AdClassRegistryBase createProvider() {
        AdClassRegistryBase provider = new ClassProviderA(resolveKey());
        // Example: with currentIndex at its starting value 1, nextIndex becomes 64.
        nextIndex = (currentIndex + 63) % 0x80;
        return provider;
    }

    @Override
    public final String resolveLabel() {
        // Example: with nextIndex at its starting value 0, step is 55, which is odd, so the second
        // branch runs.
        int step = nextIndex + 55;
        currentIndex = step % 0x80;
        int length;
        int key;
        if (step % 2 == 0) {
            length = Process.getThreadPriority(1) % 29 % 0x5d * 4;
            float fraction = TypedValue.complexToFraction(1, 2.0f, 1.0f);
            key = 27 >> (fraction > 0.0f ? 1 : fraction == 0.0f ? 0 : -1);
        } else {
            // Thread priorities lie from -20 to 19, so adding 0x14 gives 0 to 39, which shifts to
            // 0, and the length is 24.
            length = 0x18 - ((Process.getThreadPriority(0) + 0x14) >> 6);
            float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
            // When the fraction is 0, the key is 0x7c.
            key = 0x7c - (fraction > 0.0f ? 1 : fraction == 0.0f ? 0 : -1);
        }
        return decodeBlocks("", (byte) key, length).intern();
    }

    @Override
    public final String resolveKey() {
        nextIndex = (currentIndex + 15) % 0x80;
        // The length is 10 while the tap timeout is below 65536.
        String key = decodeBlocks("",
                (byte) (5 + Gravity.getAbsoluteGravity(0, 0)),
                0xA - (ViewConfiguration.getTapTimeout() >> 0x10))
                .intern();
        nextIndex = (currentIndex + 39) % 0x80;
        return key;
    }

    @Override
    public final Class resolveClass() {
        currentIndex = (nextIndex + 105) % 0x80;
        Class<BidMachine> resolved = BidMachine.class;
        nextIndex = (currentIndex + 77) % 0x80;
        return resolved;
    }
}
