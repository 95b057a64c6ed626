/*
 * Shared base for two-operand expression nodes that holds the left and right children. It gives
 * them structural equality, hashing, and a text form of left, separator, symbol(), separator,
 * right. Subclasses supply symbol() and evaluate, and reach their operands through getLeft and
 * getRight. The static counter and state fields are rewritten by most methods and are shared by
 * every instance of every subclass.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.text.TextUtils;
import android.widget.ExpandableListView;

public abstract class BinaryNode extends ExprNode {
    /**
     * Either child may be null. equals and hashCode tolerate null children, and toString appends
     * them through StringBuilder, which prints "null".
     */
    public final ExprNode left;
    public final ExprNode right;

    public BinaryNode(ExprNode exprNode, ExprNode exprNode2, EvalContext evalContext) {
        super(evalContext);
        this.left = exprNode;
        this.right = exprNode2;
    }

    public final ExprNode getLeft() {
        state = (counter + 101) % 128;
        return this.left;
    }

    public final ExprNode getRight() {
        int i = state + 91;
        counter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return this.right;
    }

    /**
     * Equality requires the exact same runtime class, so two different operator subclasses with
     * the same operands are never equal. The operands are then compared pairwise, with null
     * matching only null.
     */
    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            int i = counter + 57;
            state = i % 128;
            if (i % 2 == 0) {
                Class<?> cls = getClass();
                Class<?> cls2 = obj.getClass();
                int i1 = 77 / 0;
                if (cls != cls2) {
                    return false;
                }
            } else if (getClass() != obj.getClass()) {
                return false;
            }
            BinaryNode binaryNode = (BinaryNode) obj;
            ExprNode exprNode = this.left;
            if (exprNode != null) {
                counter = (state + 37) % 128;
                if (!exprNode.equals(binaryNode.left)) {
                    counter = (state + 3) % 128;
                    return false;
                }
            } else if (binaryNode.left != null) {
                return false;
            }
            ExprNode exprNode2 = this.right;
            if (exprNode2 != null) {
                return exprNode2.equals(binaryNode.right);
            }
            if (binaryNode.right == null) {
                return true;
            }
        }
        return false;
    }

    /**
     * The hash is 31 * hash(left) + hash(right), with a null child counting as 0. For example,
     * child hashes 2 and 5 give 67. This stays consistent with equals.
     */
    @Override // java.lang.Object
    public int hashCode() {
        counter = (state + 77) % 128;
        int i2 = 0;
        ExprNode exprNode = this.left;
        int hashCode;
        if (exprNode != null) {
            hashCode = exprNode.hashCode();
            counter = (state + 35) % 128;
        } else {
            hashCode = 0;
        }
        int i1 = hashCode * 31;
        ExprNode exprNode2 = this.right;
        if (exprNode2 != null) {
            int i = counter + 81;
            state = i % 128;
            if (i % 2 == 0) {
                exprNode2.hashCode();
                throw null;
            }
            i2 = exprNode2.hashCode();
        }
        return i1 + i2;
    }

    @Override // java.lang.Object
    public String toString() {
        // The texts around the symbol come from decodeString, with keys computed from platform
        // calls on zero arguments. symbol() gives the subclass's operator text.
        String sb2 = new StringBuilder().append(this.left)
                .append(decodeString(42208 - ExpandableListView.getPackedPositionChild(0L)).intern()).append(symbol())
                .append(decodeString(42209 - TextUtils.getCapsMode("", 0, 0)).intern()).append(this.right).toString();
        counter = (state + 117) % 128;
        return sb2;
    }

    /**
     * Supplies the operator text that toString places between the two decoded separators.
     */
    public abstract String symbol();

    // XOR-decodes an obfuscated string with the given key.
    public static String decodeString(int i) {
        // Each output char is the source char XORed with key times its index and with a fixed long
        // constant, so the output has the same length as the source. The key and loop index live
        // in XorState and are guarded by XorState.LOCK.
        char[] charArray = "".toCharArray();
        synchronized (XorState.LOCK) {
            XorState.key = i;
            char[] cArr = new char[charArray.length];
            XorState.index = 0;
            while (true) {
                int i2 = XorState.index;
                if (i2 >= charArray.length) {
                    return new String(cArr);
                }
                cArr[i2] = (char) (int) (charArray[i2] ^ XorState.key * i2 ^ 0x6d2378569ddc3474L);
                i2++;
                XorState.index = i2;
            }
        }
    }

    /**
     * These fields are static, so all BinaryNode instances and subclasses read and write the same
     * pair.
     */
    public static int counter;
    public static int state = 1;
}
