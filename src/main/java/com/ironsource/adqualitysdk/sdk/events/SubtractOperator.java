/*
 * Evaluates the subtraction node for ArithmeticNode. apply subtracts in the widest numeric type
 * present, trying Double, then Long, then Integer. symbol builds its text through SeededXorDecoder
 * under that class's lock, because the loop steps its static index and offset. The static seed and
 * counter are shared across instances and kept modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.text.TextUtils;

public final class SubtractOperator extends ArithmeticNode {
    public static int seed = 1;
    public static int counter = 0;

    public SubtractOperator(ExprNode exprNode, ExprNode exprNode2, EvalContext evalContext) {
        super(exprNode, exprNode2, evalContext);
    }

    @Override
    public final String symbol() {
        counter = (seed + 119) % 128;
        char[] cArray = "".toCharArray();
        // n is -1 minus the search result, so a not-found result of -1 makes n 0.
        int n = -1 - TextUtils.lastIndexOf("", '0', 0, 0);
        String string;
        synchronized (SeededXorDecoder.LOCK) {
            char[] cArray2 = SeededXorDecoder.expand(-4469007644165108338L, cArray, n);
            SeededXorDecoder.index = 4;
            while (SeededXorDecoder.index < cArray2.length) {
                SeededXorDecoder.offset = SeededXorDecoder.index - 4;
                // Each char past the four key slots is XORed with slot index % 4 and with its
                // position times a fixed long.
                cArray2[SeededXorDecoder.index] = (char)(cArray2[SeededXorDecoder.index] ^ cArray2[SeededXorDecoder.index % 4] ^ SeededXorDecoder.offset * -4469007644165108338L);
                ++SeededXorDecoder.index;
            }
            string = new String(cArray2, 4, cArray2.length - 4);
        }
        String string2 = string.intern();
        seed = (counter + 79) % 128;
        return string2;
    }

    @Override
    public final Number apply(Number number, Number number2) {
        // 5 - 2.5 gives Double 2.5, and 5 - 7L gives Long -2.
        if (!(number instanceof Double || number2 instanceof Double)) {
            if (!(number instanceof Long)) {
                counter = (seed + 117) % 128;
                if (!(number2 instanceof Long)) {
                    // Int subtraction wraps, so Integer.MIN_VALUE - 1 gives Integer.MAX_VALUE.
                    Integer integer = number.intValue() - number2.intValue();
                    counter = (seed + 71) % 128;
                    return integer;
                }
            }
            return number.longValue() - number2.longValue();
        }
        return number.doubleValue() - number2.doubleValue();
    }
}
