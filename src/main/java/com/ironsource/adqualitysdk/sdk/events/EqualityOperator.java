/*
 * Evaluates an equality test on top of CompareNode. testOrder accepts only a comparison result of
 * zero, testStrings uses String.equals, and testObjects compares references. symbol builds the
 * operator text under KeyedXorDecoder.LOCK, using a key derived from the process id.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.os.Process;

public final class EqualityOperator extends CompareNode {
    public static int counter = 0;
    public static int seed = 1;

    public EqualityOperator(ExprNode exprNode, ExprNode exprNode2, EvalContext evalContext) {
        super(exprNode, exprNode2, evalContext);
    }

    @Override
    public final boolean testOrder(int n) {
        int n2 = counter;
        seed = (n2 + 99) % 128;
        // Only zero passes, so a compare-style result of 0 means equal, while -1 or 1 does not.
        if (n == 0) {
            n2 += 77;
            seed = n2 % 128;
            if (n2 % 2 == 0) {
                throw null;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean testStrings(String string, String string2) {
        counter = (seed + 61) % 128;
        // Content equality; a null first argument throws NullPointerException.
        boolean bl = string.equals(string2);
        seed = (counter + 69) % 128;
        return bl;
    }

    @Override
    public final boolean testObjects(Object object, Object object2) {
        // Identity, not equals: two distinct objects with the same content give false, and two
        // nulls give true.
        if (object == object2) {
            seed = (counter + 29) % 128;
            return true;
        }
        int n = counter + 87;
        seed = n % 128;
        if (n % 2 == 0) {
            throw null;
        }
        return false;
    }

    @Override
    public final String symbol() {
        seed = (counter + 49) % 128;
        char[] cArray = "".toCharArray();
        // For any process id below 4194304, the shift yields 0 and the key is 42667.
        int n = 42667 - (Process.myPid() >> 22);
        String string;
        synchronized (KeyedXorDecoder.LOCK) {
            KeyedXorDecoder.key = n;
            char[] cArray2 = new char[cArray.length];
            KeyedXorDecoder.index = 0;
            while (KeyedXorDecoder.index < cArray.length) {
                // Each char is XORed with key times its index and a fixed long, then truncated to
                // 16 bits.
                cArray2[KeyedXorDecoder.index] = (char)(cArray[KeyedXorDecoder.index] ^ KeyedXorDecoder.key * KeyedXorDecoder.index ^ 0xFDCB53EB2EDB823L);
                ++KeyedXorDecoder.index;
            }
            string = new String(cArray2);
        }
        String string2 = string.intern();
        counter = (seed + 51) % 128;
        return string2;
    }
}
