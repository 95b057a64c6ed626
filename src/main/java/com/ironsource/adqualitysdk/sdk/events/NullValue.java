/*
 * Evaluates to a wrapper around null that is marked flagged, which makes AndExpression stop at it.
 * toString returns text decoded by an xor routine run under XorDecoderState.lock.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.graphics.Color;

public final class NullValue extends Expression {
    public static int offset = 1;
    public static int position;

    /**
     * Positions from 4 onward are xored with the char at pos % 4 and with the key multiplied by
     * their offset past 4. The first four chars act only as mixers and are left out of the
     * returned String.
     */
    public static String decode(final int length) {
        char[] encoded = "".toCharArray();
        // the xor decoder keeps its state in shared static fields
        synchronized (XorDecoderState.lock) {
            char[] out = XorDecoderState.prepare(7666803880783220377L, encoded, length);
            XorDecoderState.index = 4;
            while (XorDecoderState.index < out.length) {
                int pos = XorDecoderState.index;
                int step = XorDecoderState.offset = pos - 4;
                out[pos] = (char) (out[pos] ^ out[pos % 4] ^ step * 7666803880783220377L);
                XorDecoderState.index = pos + 1;
            }
            return new String(out, 4, out.length - 4);
        }
    }

    @Override
    public final ValueWrapper evaluate(final VariableScope scope, final MessageBridge bridge) {
        final ValueWrapper wrapper = new ValueWrapper(null);
        wrapper.setFlagged();
        position = (offset + 77) % 128;
        return wrapper;
    }

    /**
     * Both branches call decode; only the length argument differs, and it is computed from
     * Color.green(0).
     */
    @Override
    public final String toString() {
        int step = offset + 125;
        position = step % 128;
        String nullString = (step % 2 != 0 ? decode(0 % Color.green(0)) : decode(1 - Color.green(0))).intern();
        offset = (position + 73) % 128;
        return nullString;
    }
}
