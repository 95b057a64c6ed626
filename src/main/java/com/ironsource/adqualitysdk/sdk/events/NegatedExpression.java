/*
 * Wraps an ExprNode whose resolved value is marked enabled, which ForLoopExpression returns at
 * once, ending the loop with that value. Equality and hashing come from WrapperExpression, whose
 * exact-class check keeps it unequal to a plain wrapper over the same node.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class NegatedExpression extends WrapperExpression {
    public NegatedExpression(ExprNode inner) {
        super(inner);
    }

    // Decodes an obfuscated string by xoring each character with a rolling key
    public static String decode(String encoded, int key) {
        char[] source = encoded.toCharArray();
        synchronized (XorDecoder.LOCK) {
            char[] chars = XorDecoder.prepare(-8270508966234101853L, source, key);
            XorDecoder.index = 4;
            while (XorDecoder.index < chars.length) {
                int index = XorDecoder.index;
                int position = XorDecoder.position = index - 4;
                // Uses the same rolling xor as the loop statement's decode, but with its own
                // constant, so texts from one cannot be read with the other.
                chars[index] = (char) (chars[index] ^ chars[index % 4] ^ position * -8270508966234101853L);
                XorDecoder.index = index + 1;
            }
            return new String(chars, 4, chars.length - 4);
        }
    }

    public ValueWrapper evaluate(VariableScope s, MessageBridge m) {
        ValueWrapper res = super.evaluate(s, m);
        // Marks the wrapper from WrapperExpression.evaluate, which is a new null-valued wrapper
        // when inner is null.
        res.setEnabled(true);
        return res;
    }

    public String toString() {
        // With an inner node, a decoded prefix precedes the wrapper's own text; without one, only
        // a different decoded text is returned.
        return inner != null
                ? decode("", 1 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern() + super.toString()
                : decode("", -ExpandableListView.getPackedPositionChild(0L)).intern();
    }
}
