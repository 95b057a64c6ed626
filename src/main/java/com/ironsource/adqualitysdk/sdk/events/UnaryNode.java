/*
 * Expression node that wraps a single operand. Evaluation resolves the operand and returns its
 * wrapper unchanged, so the node only groups its operand. toString surrounds the operand with two
 * decoded texts, and equality and hashing depend only on the operand.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.graphics.Color;

public final class UnaryNode extends ExprNode {
    /**
     * May be null for equals and hashCode, but evaluate calls resolve on it.
     */
    public final ExprNode operand;

    public UnaryNode(ExprNode exprNode, EvalContext evalContext) {
        super(evalContext);
        this.operand = exprNode;
    }

    /**
     * Requires the exact UnaryNode class and equal operands, with null matching only null.
     */
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            counter = (state + 23) % 128;
            return true;
        }
        if (obj != null) {
            int i = state + 13;
            counter = i % 128;
            if (i % 2 != 0) {
                Class<?> cls = obj.getClass();
                int i1 = 23 / 0;
                if (UnaryNode.class != cls) {
                    return false;
                }
            } else if (UnaryNode.class != obj.getClass()) {
                return false;
            }
            ExprNode otherOperand = ((UnaryNode) obj).operand;
            ExprNode exprNode = this.operand;
            if (exprNode != null) {
                return exprNode.equals(otherOperand);
            }
            if (otherOperand == null) {
                return true;
            }
        }
        return false;
    }

    /**
     * The hash equals the operand's hash (0 when null), so a UnaryNode and its bare operand hash
     * alike even though they are never equal.
     */
    @Override // java.lang.Object
    public final int hashCode() {
        int i = counter;
        state = (i + 89) % 128;
        ExprNode exprNode = this.operand;
        if (exprNode != null) {
            int hashCode = exprNode.hashCode();
            counter = (state + 39) % 128;
            return hashCode;
        }
        i += 105;
        state = i % 128;
        if (i % 2 == 0) {
            int i1 = 39 / 0;
        }
        return 0;
    }

    @Override // java.lang.Object
    public final String toString() {
        // decodeString is called with two different keys derived from platform calls, producing
        // the opening and closing texts.
        String sb2 = new StringBuilder().append(decodeString("", 36433 - Color.blue(0)).intern()).append(this.operand)
                .append(decodeString("", Color.rgb(0, 0, 0) + 16836879).intern()).toString();
        int i = state + 111;
        counter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return sb2;
    }

    @Override // com.ironsource.adqualitysdk.sdk.events.ExprNode
    public final ValueWrapper evaluate(VariableScope variableScope, MessageBridge messageBridge) {
        counter = (state + 121) % 128;
        // The operand's wrapper is returned directly, and no new ValueWrapper is created.
        ValueWrapper resolve = this.operand.resolve(variableScope, messageBridge);
        counter = (state + 123) % 128;
        return resolve;
    }

    // XOR-decodes an obfuscated string with the given key.
    public static String decodeString(String str, int i) {
        // Each char is XORed with key times its index and with a fixed constant. The key and index
        // are static fields in XorState, so the loop runs under XorState.LOCK.
        char[] charArray = str.toCharArray();
        synchronized (XorState.LOCK) {
            XorState.key = i;
            char[] cArr = new char[charArray.length];
            XorState.index = 0;
            while (true) {
                int i2 = XorState.index;
                if (i2 >= charArray.length) {
                    return new String(cArr);
                }
                cArr[i2] = (char) (int) (charArray[i2] ^ XorState.key * i2 ^ 0x5a71d9ae7249fa41L);
                i2++;
                XorState.index = i2;
            }
        }
    }

    /**
     * These static fields are shared by all UnaryNode instances.
     */
    public static int counter;
    public static int state = 1;
}
