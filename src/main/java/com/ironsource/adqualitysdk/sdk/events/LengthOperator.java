/*
 * Evaluates a predicate node. test accepts only negative comparison results. symbol expands a
 * seeded array through SeededXorDecoder under its lock, XORs each char past the first four, and
 * interns the result. The static counter and seed are shared across instances and kept modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.graphics.PointF;

public final class LengthOperator extends PredicateNode {
    public static int counter = 0;
    public static int seed = 1;

    public LengthOperator(ExprNode exprNode, ExprNode exprNode2, EvalContext evalContext) {
        super(exprNode, exprNode2, evalContext);
    }

    @Override
    public final boolean test(int n) {
        // -1 passes; 0 and any positive value fail.
        if (n < 0) {
            seed = (counter + 21) % 128;
            return true;
        }
        int n2 = counter + 11;
        seed = n2 % 128;
        if (n2 % 2 == 0) {
            throw null;
        }
        return false;
    }

    @Override
    public final String symbol() {
        counter = (seed + 1) % 128;
        // PointF.length(0, 0) is 0, so n is 0.
        float f = PointF.length(0.0f, 0.0f);
        int n = f > 0.0f ? 1 : f == 0.0f ? 0 : -1;
        char[] cArray = "".toCharArray();
        String string;
        synchronized (SeededXorDecoder.LOCK) {
            char[] cArray2 = SeededXorDecoder.expand(7581883361927453574L, cArray, n);
            // The first four chars of the expanded array serve only as key slots, so the loop
            // starts at 4 and the string excludes them.
            SeededXorDecoder.index = 4;
            while (SeededXorDecoder.index < cArray2.length) {
                SeededXorDecoder.offset = SeededXorDecoder.index - 4;
                // Each char is XORed with key slot index % 4 and with its output position times a
                // fixed long; the position counts from 0 at the first output char.
                cArray2[SeededXorDecoder.index] = (char)(cArray2[SeededXorDecoder.index] ^ cArray2[SeededXorDecoder.index % 4] ^ SeededXorDecoder.offset * 7581883361927453574L);
                ++SeededXorDecoder.index;
            }
            string = new String(cArray2, 4, cArray2.length - 4);
        }
        String string2 = string.intern();
        counter = (seed + 109) % 128;
        return string2;
    }
}
