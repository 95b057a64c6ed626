/*
 * Runs a loop statement: evaluate resolves init once, then, while condition resolves true, runs
 * body followed by step. A flagged body result ends the loop, and an enabled one is returned at
 * once; these are the flags LiteralExpression and NegatedExpression set. Both init and step may be
 * null, but condition must be present when evaluate runs. toString joins decoded separators with
 * the four parts, and equals and hashCode compare all four fields.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.graphics.PointF;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.widget.ExpandableListView;

public final class ForLoopExpression extends Expression {
    public ForLoopExpression(ExprNode init, ExprNode condition, ExprNode step, Expression body) {
        this.init = init;
        this.condition = condition;
        this.step = step;
        this.body = body;
    }

    /**
     * Resolves the node only for its side effects and drops the result; a null operand, as for an
     * omitted init or step, is accepted.
     */
    public static void runOperand(ExprNode operand, VariableScope vs, MessageBridge nd) {
        if (operand != null) {
            operand.resolve(vs, nd);
        } else {
            new ValueWrapper(null);
        }
    }

    // Decodes an obfuscated string by xoring each character with a rolling key
    public static String decode(String encoded, int key) {
        char[] source = encoded.toCharArray();
        // The loop position lives in static XorDecoder fields, so the lock keeps concurrent
        // decodes from clobbering each other.
        synchronized (XorDecoder.LOCK) {
            char[] chars = XorDecoder.prepare(-3021346666489536611L, source, key);
            XorDecoder.index = 4;
            while (XorDecoder.index < chars.length) {
                int index = XorDecoder.index;
                int position = XorDecoder.position = index - 4;
                // The first four prepared chars act as the key: each later char is xored with key
                // char index%4 and with its zero-based position times the constant, keeping the
                // low 16 bits. The returned string drops those four key chars.
                chars[index] = (char) (chars[index] ^ chars[index % 4] ^ position * -3021346666489536611L);
                XorDecoder.index = index + 1;
            }
            return new String(chars, 4, chars.length - 4);
        }
    }

    public ValueWrapper evaluate(VariableScope s, MessageBridge m) {
        ForLoopExpression.runOperand(init, s, m);
        // The condition is resolved before every pass, including the first, so a false start skips
        // the body entirely. A null condition throws NullPointerException here.
        while (condition.resolve(s, m).asBoolean()) {
            ValueWrapper v = body.evaluate(s, m);
            // Flagged is tested before enabled, so a result carrying both flags breaks instead of
            // returning, and step is skipped in either case.
            if (v.isFlagged()) break;
            if (v.isEnabled()) return v;
            ForLoopExpression.runOperand(step, s, m);
        }
        return new ValueWrapper(null);
    }

    public final ExprNode init;
    public final ExprNode condition;
    public final ExprNode step;
    public final Expression body;

    public String toString() {
        StringBuilder sb = new StringBuilder(decode("", -ExpandableListView.getPackedPositionChild(0L)).intern());
        // A null init or step is left out of the text, while condition is appended regardless, so
        // a null one shows as null.
        if (init != null) sb.append(init);
        float complexToFloat = TypedValue.complexToFloat(0);
        sb.append(decode("", 1 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)).intern())
                .append(condition);
        float length = PointF.length(0.0F, 0.0F);
        sb.append(decode("", (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 1).intern());
        if (step != null) sb.append(step);
        sb.append(decode("", KeyEvent.keyCodeFromString("") + 1).intern()).append(body);
        return sb.toString();
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o != null && ForLoopExpression.class == o.getClass()) {
                ForLoopExpression that = (ForLoopExpression) o;
                if (init != null ? !init.equals(that.init) : that.init != null) {
                    return false;
                } else if (condition != null ? !condition.equals(that.condition) : that.condition != null) {
                    return false;
                } else if (step != null ? !step.equals(that.step) : that.step != null) {
                    return false;
                } else if (body != null ? !body.equals(that.body) : that.body != null) {
                    return false;
                } else {
                    return true;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public int hashCode() {
        int result = init != null ? init.hashCode() : 0;
        result = 31 * result + (condition != null ? condition.hashCode() : 0);
        result = 31 * result + (step != null ? step.hashCode() : 0);
        result = 31 * result + (body != null ? body.hashCode() : 0);
        return result;
    }
}
