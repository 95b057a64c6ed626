/*
 * Holds one optional ExprNode and evaluates to its resolved value, or to a null-valued wrapper
 * when there is none. NegatedExpression builds on its evaluate, toString, equals and hashCode.
 * toString appends text from decode, which generates a keystream from four key words and four
 * carry words, guarded by StreamDecoder.LOCK.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.graphics.Color;
import android.view.View;
import android.view.ViewConfiguration;

public class WrapperExpression extends Expression {
    public final ExprNode inner;

    public WrapperExpression(ExprNode inner) {
        this.inner = inner;
    }

    // Decodes an obfuscated string with a keystream derived from the seed and offset
    public static String decode(char seed, int offset) {
        char[] keys = "".toCharArray();
        char[] offsets = "".toCharArray();
        char[] data = "".toCharArray();
        synchronized (StreamDecoder.LOCK) {
            // The arrays are cloned so the per-call seed and offset changes never alter the
            // originals between calls.
            char[] keyCopy = keys.clone();
            char[] offsetCopy = offsets.clone();
            keyCopy[0] = (char) (seed ^ keyCopy[0]);
            offsetCopy[2] += (char) offset;
            int length = data.length;
            char[] result = new char[length];
            StreamDecoder.index = 0;
            while (StreamDecoder.index < length) {
                int index = StreamDecoder.index;
                int next = (index + 2) % 4;
                int last = (index + 3) % 4;
                // Each step computes value = (key[i%4]*32718 + carry[(i+2)%4]) % 65535, sets
                // carry[(i+3)%4] to (key[(i+3)%4]*32718 + that carry)/65535, then stores value in
                // key[(i+3)%4]. For example, key 1, carry 2 and key[(i+3)%4] 3 give value 32720
                // and new carry (98154+2)/65535 = 1.
                int mixed = keyCopy[index % 4] * 32718;
                char carry = offsetCopy[next];
                char value = (char) ((mixed + carry) % 65535);
                StreamDecoder.key = value;
                offsetCopy[last] = (char) ((keyCopy[last] * 32718 + carry) / 65535);
                keyCopy[last] = value;
                // The data char is xored with value and a fixed constant, keeping the low 16 bits.
                result[index] = (char) ((long) (data[index] ^ value) ^ 254551646 ^ 0);
                StreamDecoder.index = index + 1;
            }
            return new String(result);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means a NegatedExpression never equals a WrapperExpression holding
        // the same inner node.
        if (o == null || getClass() != o.getClass()) return false;
        WrapperExpression that = (WrapperExpression) o;
        return inner != null ? inner.equals(that.inner) : that.inner == null;
    }

    @Override
    public int hashCode() {
        return inner != null ? inner.hashCode() : 0;
    }

    public String toString() {
        // A present inner node is followed by decoded text; a null one yields decoded text alone.
        return inner != null
                ? inner + decode((char) (View.resolveSizeAndState(0, 0, 0) + 29413),
                        1469890302 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern()
                : decode((char) (29413 - Color.argb(0, 0, 0, 0)), View.resolveSize(0, 0) + 1469890302).intern();
    }

    public ValueWrapper evaluate(VariableScope s, MessageBridge m) {
        // A null inner node gives a fresh null-valued wrapper instead of throwing.
        return inner != null ? inner.resolve(s, m) : new ValueWrapper(null);
    }
}
