/*
 * Evaluates a predicate node. test accepts zero or negative comparison results. symbol derives a
 * seed char from the sign of the elapsed time since boot and a branch parity, then passes it to
 * decode. decode produces text from a multiply-and-carry key stream while holding LcgDecoder.LOCK,
 * which guards the static LcgDecoder fields. The static counter and seed are shared across
 * instances and kept modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.os.SystemClock;
import android.widget.ExpandableListView;

public final class TimeStringOperator extends PredicateNode {
    public static int counter = 0;
    public static int seed = 1;

    public TimeStringOperator(ExprNode exprNode, ExprNode exprNode2, EvalContext evalContext) {
        super(exprNode, exprNode2, evalContext);
    }

    // Decodes an obfuscated string constant with a multiply-with-carry key stream.
    public static String decode(char c, int n) {
        char[] cArray = "".toCharArray();
        char[] cArray2 = "".toCharArray();
        char[] cArray3 = "".toCharArray();
        synchronized (LcgDecoder.LOCK) {
            // The key and carry arrays are cloned so that the seeding below leaves the source
            // arrays unchanged between calls.
            char[] cArray4 = (char[])cArray.clone();
            char[] cArray5 = (char[])cArray2.clone();
            // Seeding XORs c into the first key slot and adds n to the third carry slot.
            cArray4[0] = (char)(cArray4[0] ^ (long)c);
            cArray5[2] = (char)(cArray5[2] + n);
            char[] cArray6 = new char[cArray3.length];
            LcgDecoder.index = 0;
            while (LcgDecoder.index < cArray3.length) {
                // The carry is read from slot (i + 2) % 4 and written to slot (i + 3) % 4, so each
                // step depends on the one before and must run in order.
                int n2 = (LcgDecoder.index + 2) % 4;
                int n3 = (LcgDecoder.index + 3) % 4;
                char c1 = cArray5[n2];
                // The new key is (key * 32718 + carry) % 65535, and the next carry is the matching
                // quotient.
                char c2 = (char)((cArray4[LcgDecoder.index % 4] * 32718 + c1) % 65535);
                LcgDecoder.current = c2;
                cArray5[n3] = (char)((cArray4[n3] * 32718 + c1) / 65535);
                cArray4[n3] = c2;
                // The output char is the source char XORed with the new key and with 0xFCE7.
                cArray6[LcgDecoder.index] = (char)(cArray3[LcgDecoder.index] ^ c2 ^ 0x0L ^ 0xFCE7);
                ++LcgDecoder.index;
            }
            return new String(cArray6);
        }
    }

    @Override
    public final boolean test(int n) {
        int n2 = seed;
        counter = (n2 + 63) % 128;
        // 0 and -3 pass; any positive value fails.
        if (n <= 0) {
            return true;
        }
        n2 += 17;
        counter = n2 % 128;
        if (n2 % 2 != 0) {
            throw null;
        }
        return false;
    }

    @Override
    public final String symbol() {
        int n = seed + 1;
        counter = n % 128;
        long l;
        int n2;
        // Once more than 1 ms has elapsed since boot, the first branch gives n2 = 14069, and any
        // positive elapsed time gives 4725 in the second.
        if (n % 2 != 0) {
            long elapsed = SystemClock.elapsedRealtime();
            l = 1L;
            n2 = 14070 - (elapsed < 1L ? -1 : elapsed == 1L ? 0 : 1);
        } else {
            long elapsed = SystemClock.elapsedRealtime();
            l = 0L;
            n2 = (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 4724;
        }
        // getPackedPositionGroup reads bits 32 to 62, so both 0 and 1 give a group of 0 for n.
        String string = TimeStringOperator.decode((char)n2, ExpandableListView.getPackedPositionGroup(l)).intern();
        int n3 = counter + 19;
        seed = n3 % 128;
        if (n3 % 2 == 0) {
            int n4 = 46 / 0;
        }
        return string;
    }
}
