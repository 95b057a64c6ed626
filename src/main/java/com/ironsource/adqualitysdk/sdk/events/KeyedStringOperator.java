/*
 * Evaluates a predicate node. test accepts any non-negative comparison result, and symbol XORs
 * entries of CHARS with an index-based key while holding XorDecoder.LOCK, which guards the static
 * index.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.graphics.Color;
import android.view.View;
import android.view.ViewConfiguration;

public final class KeyedStringOperator extends PredicateNode {
    public static final char[] CHARS = new char[]{'\ub53b', '\u418a'};

    public KeyedStringOperator(ExprNode exprNode, ExprNode exprNode2, EvalContext evalContext) {
        super(exprNode, exprNode2, evalContext);
    }

    @Override
    public final boolean test(int n) {
        // 0 and 5 pass; -1 fails.
        return n >= 0;
    }

    @Override
    public final String symbol() {
        // combineMeasuredStates ORs its arguments, so the start offset into CHARS is 0.
        int n2 = View.combineMeasuredStates(0, 0);
        // Color.alpha(0) is 0, so c is 46341.
        char c = (char)(46341 - Color.alpha(0));
        float f = ViewConfiguration.getScrollFriction();
        // The length is the sign of the scroll friction plus one; a positive friction gives 2 and
        // reads both CHARS entries.
        int n = (f > 0.0f ? 1 : f == 0.0f ? 0 : -1) + 1;
        synchronized (XorDecoder.LOCK) {
            char[] cArray2 = new char[n];
            XorDecoder.index = 0;
            while (XorDecoder.index < n) {
                // Each char is XORed with its index times a fixed long and with c, then truncated
                // to 16 bits.
                cArray2[XorDecoder.index] = (char)(KeyedStringOperator.CHARS[n2 + XorDecoder.index] ^ XorDecoder.index * 8246048245581083826L ^ c);
                ++XorDecoder.index;
            }
            String string = new String(cArray2);
            String string2 = string.intern();
            return string2;
        }
    }
}
