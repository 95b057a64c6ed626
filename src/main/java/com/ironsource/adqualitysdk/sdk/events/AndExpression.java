/*
 * Evaluates a list of child expressions in order inside one new VariableScope built from the
 * caller's scope. It stops at the first child whose result is enabled, flagged or active, and
 * returns the last ValueWrapper produced. The children are copied into an array at construction,
 * and equality and hashing go through that array. toString assembles its text from pieces produced
 * by the static decode helper, which holds ShuffleLock.lock because its loop index lives in the
 * shared ShuffleLock.index field. The static counter and stateFlag fields are shared by every
 * instance and rewritten by evaluate, equals, hashCode and toString.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.os.Process;
import android.view.ViewConfiguration;

import java.util.List;

public final class AndExpression extends Expression {
    public static int counter;
    /**
     * Holds the children in the list's order; evaluate walks them first to last.
     */
    public final Expression[] children;
    public static int stateFlag = 1;

    public AndExpression(final List<Expression> children) {
        super();
        // The array is sized from the list and then filled by toArray, so later changes to the
        // list do not reach this array.
        this.children = new Expression[children.size()];
        children.toArray(this.children);
    }

    /**
     * Consumes encoded two chars at a time, running 16 rounds per pair with a running sum that
     * starts at 58224 and drops by 40503 each round, then returns the first length chars. Each
     * step reads pos + 1, so encoded must have an even length.
     */
    public static String decode(final String s, final int length) {
        char[] encoded = s.toCharArray();
        // the pair decoder keeps its state in shared static fields
        synchronized (ShuffleLock.lock) {
            char[] out = new char[encoded.length];
            // Resetting the shared index while holding the lock lets each call start at the
            // beginning, whatever position a previous caller left behind.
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
                    // Each round updates the second char from the first, then updates the first
                    // from the new second, so these two assignments must stay in this order. The
                    // char casts keep all arithmetic within 16 bits.
                    char newSecond = (char) (second - (first + sum ^ (first << 4) + 17157 ^ (first >>> 5) + 31187));
                    pair[1] = newSecond;
                    pair[0] = (char) (first - ((newSecond >>> 5) + 47770 ^ (newSecond + sum ^ (newSecond << 4) + 10383)));
                    sum -= 40503;
                }
                int outPos = ShuffleLock.index;
                out[outPos] = pair[0];
                out[outPos + 1] = pair[1];
                ShuffleLock.index = outPos + 2;
            }
            // Only the first length decoded chars are kept; the rest of out is dropped.
            return new String(out, 0, length);
        }
    }

    /**
     * Starts from a wrapper around null, so an empty children array returns that null wrapper.
     * Every child runs in the same new scope created from parent.
     */
    @Override
    public final ValueWrapper evaluate(final VariableScope parent, final MessageBridge bridge) {
        ValueWrapper wrapper = new ValueWrapper(null);
        VariableScope scope = new VariableScope(parent);
        counter = (stateFlag + 121) % 128;
        for (final Expression child : children) {
            wrapper = child.evaluate(scope, bridge);
            // A child is skipped only when its result is neither enabled, flagged nor active; any
            // one of the three ends the loop with that result. Example: for children A (none of
            // the three) and B (enabled), B's wrapper is returned and no later child runs. If
            // every child is skipped, the last child's wrapper is returned.
            if (!wrapper.isEnabled()) {
                counter = (stateFlag + 83) % 128;
                if (!wrapper.isFlagged() && !wrapper.isActive()) {
                    counter = (stateFlag + 51) % 128;
                    continue;
                }
            }
            stateFlag = (counter + 93) % 128;
            break;
        }
        return wrapper;

    }

    /**
     * Requires the exact AndExpression class and then compares the children arrays with the
     * array's own equals, which is reference identity, not element by element.
     */
    @Override
    public final boolean equals(final Object o) {
        int current = stateFlag;
        int step = current + 111;
        counter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        if (this == o) return true;
        if (o != null) {
            current += 115;
            counter = current % 128;
            Class<?> otherClass = o.getClass();
            if (AndExpression.class == otherClass) {
                Expression[] other = ((AndExpression) o).children;
                Expression[] own = this.children;
                if (own != null) return own.equals(other);
                if (other == null) {
                    counter = (stateFlag + 79) % 128;
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Uses the children array's identity hash, consistent with the identity comparison in equals.
     */
    @Override
    public final int hashCode() {
        int current = stateFlag;
        int step = current + 93;
        counter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        Expression[] own = children;
        if (own != null) return own.hashCode();
        current += 107;
        counter = current % 128;
        if (current % 2 != 0) {
            throw null;
        }
        return 0;
    }

    /**
     * Builds the text as a decoded opening piece, then for each child a decoded prefix, the
     * child's toString and a decoded suffix, and finally a decoded closing piece. Each piece
     * length passed to decode is computed from a platform call.
     */
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        long elapsedCpuTime = Process.getElapsedCpuTime();
        sb.append(decode("", (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 1).intern());
        stateFlag = (counter + 17) % 128;
        for (final Expression child : children) {
            counter = (stateFlag + 55) % 128;
            sb.append(decode("", Process.getGidForName("") + 5).intern());
            sb.append(child.toString());
            sb.append(decode("", (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1).intern());
        }
        String result = sb.append(decode("", 1 - (ViewConfiguration.getTapTimeout() >> 16)).intern()).toString();
        counter = (stateFlag + 65) % 128;
        return result;
    }
}
