/*
 * Base for expression nodes that hold two child expressions, with getters for each and structural
 * equality and hashing over both. Its text form is left, a decoded separator, right, and a decoded
 * closing text, with both texts produced by decodeChars from separatorChars under
 * DecodeState.LOCK. Unlike BinaryNode it declares no operator symbol, and subclasses decide how to
 * evaluate.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.ExpandableListView;

public abstract class PairNode extends ExprNode {
    /**
     * The children may be null for equals and hashCode, but toString calls toString on both
     * through the getters.
     */
    public final ExprNode left;
    public final ExprNode right;

    public PairNode(ExprNode exprNode, ExprNode exprNode2, EvalContext evalContext) {
        super(evalContext);
        this.left = exprNode;
        this.right = exprNode2;
    }

    public final ExprNode getLeft() {
        int i = state + 23;
        counter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return this.left;
    }

    public final ExprNode getRight() {
        int i = counter + 125;
        state = i % 128;
        int i2 = i % 2;
        ExprNode exprNode = this.right;
        if (i2 == 0) {
            int i3 = 59 / 0;
        }
        return exprNode;
    }

    /**
     * Requires an identical runtime class, then compares left and right pairwise, with null
     * matching only null.
     */
    @Override // java.lang.Object
    public boolean equals(Object obj) {
        int i = (counter + 99) % 128;
        state = i;
        if (this == obj) {
            i += 109;
            counter = i % 128;
            return i % 2 == 0;
        }
        if (obj != null && getClass() == obj.getClass()) {
            PairNode pairNode = (PairNode) obj;
            ExprNode exprNode = this.left;
            if (exprNode != null ? !exprNode.equals(pairNode.left) : pairNode.left != null) {
                return false;
            }
            ExprNode exprNode2 = this.right;
            if (exprNode2 != null) {
                int i3 = counter + 15;
                state = i3 % 128;
                if (i3 % 2 == 0) {
                    exprNode2.equals(pairNode.right);
                    throw null;
                }
                return exprNode2.equals(pairNode.right);
            }
            if (pairNode.right == null) {
                int i2 = counter + 5;
                state = i2 % 128;
                return i2 % 2 != 0;
            }
            state = (counter + 111) % 128;
        }
        return false;
    }

    /**
     * The hash is 31 * hash(left) + hash(right), with null counting as 0. For example, child
     * hashes 3 and 4 give 97.
     */
    @Override // java.lang.Object
    public int hashCode() {
        state = (counter + 69) % 128;
        int i2 = 0;
        ExprNode exprNode = this.left;
        int hashCode = (exprNode != null ? exprNode.hashCode() : 0) * 31;
        ExprNode exprNode2 = this.right;
        if (exprNode2 != null) {
            int i = state + 39;
            counter = i % 128;
            if (i % 2 != 0) {
                exprNode2.hashCode();
                throw null;
            }
            i2 = exprNode2.hashCode();
        }
        return hashCode + i2;
    }

    @Override // java.lang.Object
    public String toString() {
        // The first decodeChars call takes its offset, length and key from platform calls, and its
        // output goes between the left and right text.
        StringBuilder sb = new StringBuilder().append(getLeft().toString());
        int indexOf = TextUtils.indexOf("", "", 0, 0);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        char key = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 50714);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        StringBuilder sb1 = sb.append(decodeChars(indexOf,
                -(packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1), key).intern())
                .append(getRight().toString());
        // The second call starts at its own offset with its own key, so the two decoded texts come
        // from different chars of separatorChars.
        int offset = KeyEvent.keyCodeFromString("") + 1;
        char key2 = (char) (Color.rgb(0, 0, 0) + 16833165);
        String sb2 = sb1.append(decodeChars(offset, -16777215 - Color.rgb(0, 0, 0), key2).intern()).toString();
        counter = (state + 41) % 128;
        return sb2;
    }

    /**
     * Encoded chars for both decoded texts that toString emits.
     */
    public static final char[] separatorChars = {'\uc640', '\udad0'};
    public static int counter;
    public static int state = 1;

    // Decodes length chars of separatorChars starting at offset.
    public static String decodeChars(int i, int i2, char c) {
        // Each output char XORs the source char at offset plus index with the index times a
        // constant and with c. offset + i2 must stay within separatorChars, and a negative i2
        // makes the array allocation throw.
        synchronized (DecodeState.LOCK) {
            char[] cArr = new char[i2];
            DecodeState.index = 0;
            while (true) {
                int i3 = DecodeState.index;
                if (i3 >= i2) {
                    return new String(cArr);
                }
                cArr[i3] = (char) (int) (separatorChars[i + i3] ^ i3 * -4184361248323093198L ^ c);
                i3++;
                DecodeState.index = i3;
            }
        }
    }
}
