/*
 * Evaluates a predicate node. test accepts only positive comparison results. symbol gets its text
 * from decode, which holds ShiftDecoder.LOCK while it shifts each char, rotates the array left and
 * may reverse it. counter is static and shared by every instance.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.view.KeyEvent;
import android.view.ViewConfiguration;

public final class RotatedStringOperator extends PredicateNode {
    public static int counter = 1;

    public RotatedStringOperator(ExprNode exprNode, ExprNode exprNode2, EvalContext evalContext) {
        super(exprNode, exprNode2, evalContext);
    }

    // Decodes an obfuscated string constant by shifting, rotating and optionally reversing it.
    public static String decode(int n, int n2, int n3, boolean bl) {
        char[] cArray = "".toCharArray();
        synchronized (ShiftDecoder.LOCK) {
            char[] cArray3 = new char[n];
            ShiftDecoder.index = 0;
            while (ShiftDecoder.index < n) {
                ShiftDecoder.current = cArray[ShiftDecoder.index];
                cArray3[ShiftDecoder.index] = (char)(ShiftDecoder.current + n3);
                // Each char becomes the source char plus n3 minus 91, wrapping in 16 bits.
                cArray3[ShiftDecoder.index] = (char)(cArray3[ShiftDecoder.index] - 91);
                ++ShiftDecoder.index;
            }
            // With n = 4 and n2 = 1, [a b c d] becomes [b c d a]; reversal then gives [a d c b].
            if (n2 > 0) {
                ShiftDecoder.rotation = n2;
                char[] cArray2 = new char[n];
                System.arraycopy(cArray3, 0, cArray2, 0, n);
                System.arraycopy(cArray2, 0, cArray3, n - ShiftDecoder.rotation, ShiftDecoder.rotation);
                System.arraycopy(cArray2, ShiftDecoder.rotation, cArray3, 0, n - ShiftDecoder.rotation);
            }
            if (bl) {
                char[] cArray4 = new char[n];
                ShiftDecoder.index = 0;
                while (ShiftDecoder.index < n) {
                    cArray4[ShiftDecoder.index] = cArray3[n - ShiftDecoder.index - 1];
                    ++ShiftDecoder.index;
                }
                cArray3 = cArray4;
            }
            String string = new String(cArray3);
            return string;
        }
    }

    @Override
    public final boolean test(int n) {
        int n2 = (counter + 123) % 128;
        // Only values above zero pass; 0 and negatives fail.
        if (n > 0) {
            n2 += 45;
            counter = n2 % 128;
            return true;
        }
        return false;
    }

    @Override
    public final String symbol() {
        String string;
        // The parity of counter plus 115 picks which set of decode arguments is used.
        if ((counter + 115) % 2 != 0) {
            ViewConfiguration.getJumpTapTimeout();
            string = RotatedStringOperator.decode(0, 1 % (ViewConfiguration.getTouchSlop() >>> 107), 10849 >> KeyEvent.getMaxKeyCode() + 27, false);
        } else {
            string = RotatedStringOperator.decode((ViewConfiguration.getJumpTapTimeout() >> 16) + 1, (ViewConfiguration.getTouchSlop() >> 8) + 1, (KeyEvent.getMaxKeyCode() >> 16) + 153, true);
        }
        return string.intern();
    }
}
