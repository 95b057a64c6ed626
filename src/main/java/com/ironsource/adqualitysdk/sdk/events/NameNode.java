/*
 * Expression node for a bare identifier. Evaluation looks the name up in the VariableScope and,
 * when that throws, falls back to an ad unit of the same name from the MessageBridge. If neither
 * succeeds, it logs an error through Log2 with the node and its source info, then returns a
 * wrapper holding null. Equality, hashing and toString all work from the stored name.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.view.ViewConfiguration;

public final class NameNode extends ExprNode {
    public final String name;

    public NameNode(String str, EvalContext evalContext) {
        super(evalContext);
        // The name passes through StringInterner.intern once here, so every later lookup uses that
        // stored value.
        this.name = StringInterner.intern(str);
    }

    /**
     * Requires the exact NameNode class and compares names with String.equals, not by identity.
     */
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            state = (counter + 121) % 128;
            return true;
        }
        if (obj != null && NameNode.class == obj.getClass()) {
            return this.name.equals(((NameNode) obj).name);
        }
        int i = counter + 103;
        state = i % 128;
        if (i % 2 != 0) {
            return false;
        }
        throw null;
    }

    /**
     * The hash is the name's hash, or 0 without a name, so two nodes named "x" hash alike,
     * consistent with equals.
     */
    @Override // java.lang.Object
    public final int hashCode() {
        if (this.name != null) {
            int hashCode = this.name.hashCode();
            state = (counter + 77) % 128;
            return hashCode;
        }
        int i = counter + 107;
        state = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return 0;
    }

    /**
     * A node prints as the identifier itself, which is also what the error log below embeds.
     */
    @Override // java.lang.Object
    public final String toString() {
        int i = state + 13;
        counter = i % 128;
        if (i % 2 != 0) {
            getName();
            throw null;
        }
        String name = getName();
        int i1 = state + 83;
        counter = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return name;
    }

    public final String getName() {
        state = ((counter = (state + 75) % 128) + 111) % 128;
        return this.name;
    }

    @Override // com.ironsource.adqualitysdk.sdk.events.ExprNode
    public final ValueWrapper evaluate(VariableScope variableScope, MessageBridge messageBridge) {
        ValueWrapper valueWrapper;
        try {
            // Only an exception from variableScope.resolve triggers the fallback. A null value
            // returned by the scope is wrapped as-is, and the bridge is not consulted.
            valueWrapper = new ValueWrapper(variableScope.resolve(getName()));
        } catch (Exception e) {
            // Fallback step: a matching ad unit from the bridge is returned before any logging
            // happens.
            AdUnit adUnit = messageBridge.findAdUnit(getName());
            if (adUnit != null) {
                return new ValueWrapper(adUnit);
            }
            String tag = messageBridge.getTag();
            StringBuilder sb = new StringBuilder();
            // The decrypted text is cut to this length by new String(cArr, 0, length).
            int length = 28 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            char[] charArray = "".toCharArray();
            String message;
            // Block-decrypts the log message two chars at a time.
            synchronized (CipherState.LOCK) {
                char[] cArr = new char[charArray.length];
                CipherState.index = 0;
                char[] block = new char[2];
                while (true) {
                    int i = CipherState.index;
                    if (i >= charArray.length) {
                        break;
                    }
                    // Each pair of chars goes through 16 rounds of subtraction steps, with sum
                    // starting at 58224 and dropping by 40503 each round. Reading charArray[i + 1]
                    // requires the source to have an even length.
                    block[0] = charArray[i];
                    i++;
                    block[1] = charArray[i];
                    int sum = 58224;
                    for (int round = 0; round < 16; round++) {
                        char c = block[1];
                        char c1 = block[0];
                        char c2 = (char) (c - (c1 + sum ^ (c1 << 4) + 3347 ^ (c1 >>> 5) + 351));
                        block[1] = c2;
                        block[0] = (char) (c1 - ((c2 >>> 5) + 57494 ^ (c2 + sum ^ (c2 << 4) + 53198)));
                        sum -= 40503;
                    }
                    int i1 = CipherState.index;
                    cArr[i1] = block[0];
                    cArr[i1 + 1] = block[1];
                    CipherState.index = i1 + 2;
                }
                message = new String(cArr, 0, length);
            }
            // The log message is the decoded text, then this node's name, then getSourceInfo(),
            // and the caught exception is passed along as well.
            Log2.logError(tag, sb.append(message.intern()).append(this).append(getSourceInfo()).toString(), e);
            // The failure is reported but not propagated, so the caller receives a null value.
            ValueWrapper fallback = new ValueWrapper(null);
            int i = state + 49;
            counter = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
            return fallback;
        }
        int i = state + 45;
        counter = i % 128;
        if (i % 2 != 0) {
            int i1 = 30 / 0;
        }
        return valueWrapper;
    }

    /**
     * These static fields are shared by all NameNode instances.
     */
    public static int counter;
    public static int state = 1;
}
