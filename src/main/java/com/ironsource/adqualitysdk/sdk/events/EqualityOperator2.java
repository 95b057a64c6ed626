/*
 * Supplies the "not equal" answers for the three operand tests it overrides from CompareNode. A
 * zero order difference gives false, strings that differ by equals give true, and distinct object
 * references give true. Its symbol text comes from decode, a 16-round block routine over pairs of
 * ints that uses the shared CipherState fields and helpers while holding CipherState.lock. The
 * static counter4 and stateFlag fields are updated by each test method and by symbol.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.view.ViewConfiguration;

public final class EqualityOperator2 extends CompareNode {
    public static int counter4;
    public static int stateFlag = 1;
    /**
     * decode clones KEY for each call, so the in-place work on subkeys never touches this shared
     * array.
     */
    public static final int[] KEY = {};

    public EqualityOperator2(final ExprNode left, final ExprNode right, final EvalContext context) {
        super(left, right, context);
    }

    /**
     * Each loop step reads two ints, splits them into four chars, runs 16 rounds keyed by
     * subkeys[0] to subkeys[15], finishes with subkeys[16] and subkeys[17], and writes four chars.
     * data must therefore have an even length, and out holds two chars per int.
     */
    public static String decode(final int[] data, final int length) {
        // the block decoder keeps its state in shared static fields
        synchronized (CipherState.lock) {
            char[] block = new char[4];
            char[] out = new char[data.length << 1];
            int[] subkeys = KEY.clone();
            CipherState.index = 0;
            while (CipherState.index < data.length) {
                int pos = CipherState.index;
                int leftWord = data[pos];
                char leftHigh = block[0] = (char) (leftWord >> 16);
                char leftLow = block[1] = (char) leftWord;
                int rightWord = data[pos + 1];
                char rightHigh = block[2] = (char) (rightWord >> 16);
                char rightLow = block[3] = (char) rightWord;
                CipherState.left = (leftHigh << 16) + leftLow;
                CipherState.right = (rightHigh << 16) + rightLow;
                // reverseSubkeys is called before and after every block on the same clone.
                CipherState.reverseSubkeys(subkeys);
                for (int round = 0; round < 16; round++) {
                    int mixed = CipherState.feistel(CipherState.left ^= subkeys[round]) ^ CipherState.right;
                    int previous = CipherState.left;
                    CipherState.left = mixed;
                    CipherState.right = previous;
                }
                // After the 16 rounds the halves are swapped back and mixed with subkeys[16] and
                // subkeys[17] before being split into chars.
                int swapped = CipherState.left;
                int newLeft = CipherState.left = CipherState.right;
                CipherState.right = swapped;
                int finalRight = swapped ^ subkeys[16];
                CipherState.right = finalRight;
                int finalLeft = subkeys[17] ^ newLeft;
                CipherState.left = finalLeft;
                block[0] = (char) (finalLeft >>> 16);
                block[1] = (char) finalLeft;
                block[2] = (char) (finalRight >>> 16);
                block[3] = (char) finalRight;
                CipherState.reverseSubkeys(subkeys);
                int done = CipherState.index;
                int outPos = done << 1;
                out[outPos] = block[0];
                out[outPos + 1] = block[1];
                out[outPos + 2] = block[2];
                out[outPos + 3] = block[3];
                CipherState.index = done + 2;
            }
            // Only the first length chars of the decoded output are returned.
            return new String(out, 0, length);
        }
    }

    /**
     * Returns false only when diff is zero; any other difference, positive or negative, returns
     * true. For example, a diff of -3 gives true.
     */
    @Override
    public final boolean testOrder(final int diff) {
        int step = counter4 + 39;
        int next = step % 128;
        stateFlag = next;
        if (step % 2 == 0) {
            int trap = 28 / 0;
            if (diff == 0) {
                return false;
            }
        } else if (diff == 0) {
            return false;
        }
        next += 7;
        counter4 = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return true;
    }

    /**
     * Returns true when the strings differ by String.equals; a null a throws NullPointerException
     * from the equals call.
     */
    @Override
    public final boolean testStrings(final String a, final String b) {
        int step = stateFlag + 121;
        counter4 = step % 128;
        if (step % 2 != 0) {
            a.equals(b);
            throw null;
        }
        if (!a.equals(b)) {
            return true;
        }
        stateFlag = (counter4 + 115) % 128;
        return false;
    }

    /**
     * Compares references rather than calling equals, so two distinct objects with equal contents
     * give true.
     */
    @Override
    public final boolean testObjects(final Object l, final Object r) {
        int current = counter4;
        int step = (current + 115) % 128;
        stateFlag = step;
        if (l != r) {
            current += 21;
            stateFlag = current % 128;
            return true;
        }
        step += 113;
        counter4 = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return false;
    }

    /**
     * Both branches decode the same fixed pair of ints; only the requested length differs, and it
     * is derived from the key repeat delay.
     */
    @Override
    public final String symbol() {
        int step = stateFlag + 87;
        counter4 = step % 128;
        String sym = (step % 2 != 0
                ? decode(new int[]{-1772205218, -1323262812}, 4 >> (ViewConfiguration.getKeyRepeatDelay() << 73))
                : decode(new int[]{-1772205218, -1323262812}, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 2)).intern();
        counter4 = (stateFlag + 77) % 128;
        return sym;
    }
}
