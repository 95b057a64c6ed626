/*
 * Negates its operand: evaluation resolves the operand, takes its asBoolean reading and wraps the
 * opposite. toString puts a decoded piece in front of the operand's text. That piece comes from
 * the same 16-round pair routine as AndExpression.decode, with different round constants, run
 * under ShuffleLock.lock.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.graphics.Color;

public final class NotExpression extends ExprNode {
    public final ExprNode operand;

    public NotExpression(final ExprNode operand, final EvalContext context) {
        super(context);
        this.operand = operand;
    }

    /**
     * Example: an operand whose asBoolean reading is false evaluates to a wrapper holding Boolean
     * true. The result is always a Boolean, never the operand's own value.
     */
    @Override
    public final ValueWrapper evaluate(final VariableScope scope, final MessageBridge bridge) {
        return new ValueWrapper(!operand.resolve(scope, bridge).asBoolean());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        int length = 1 - Color.red(0);
        char[] encoded = "".toCharArray();
        String decoded;
        // the pair decoder keeps its state in shared static fields
        synchronized (ShuffleLock.lock) {
            char[] out = new char[encoded.length];
            ShuffleLock.index = 0;
            char[] pair = new char[2];
            while (ShuffleLock.index < encoded.length) {
                int pos = ShuffleLock.index;
                pair[0] = encoded[pos];
                pair[1] = encoded[pos + 1];
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char second = pair[1];
                    char first = pair[0];
                    char newSecond = (char) (second - (first + sum ^ (first << 4) + 28274 ^ (first >>> 5) + 41769));
                    pair[1] = newSecond;
                    pair[0] = (char) (first - ((newSecond >>> 5) + 44226 ^ (newSecond + sum ^ (newSecond << 4) + 10919)));
                    sum -= 40503;
                }
                int outPos = ShuffleLock.index;
                out[outPos] = pair[0];
                out[outPos + 1] = pair[1];
                ShuffleLock.index = outPos + 2;
            }
            decoded = new String(out, 0, length);
        }
        sb.append(decoded.intern());
        // StringBuilder.append(Object) calls the operand's toString, and appends "null" if operand
        // is null.
        sb.append(operand);
        return sb.toString();
    }
}
