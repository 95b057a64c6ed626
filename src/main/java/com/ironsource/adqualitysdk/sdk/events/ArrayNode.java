/*
 * Represents a list literal in an expression tree. It holds child expressions, evaluates each one
 * fully in order, and collects the resulting plain values into an ArrayList wrapped in a
 * ValueWrapper. Equality and hashing compare the element arrays element by element. The text form
 * places the elements, joined by ExprNode.join, between two strings decoded from CIPHER_CHARS. All
 * instances share a pair of static int counters that most methods step modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ArrayNode extends ExprNode {
    public static int savedState4;
    public static int nextState4 = 1;
    public static final char[] CIPHER_CHARS = {'[', ']'};
    /**
     * Child expressions in source order, fixed at construction, so later changes to the caller's
     * list do not reach the node.
     */
    public final ExprNode[] elements;

    public ArrayNode(List<ExprNode> list, EvalContext evalContext) {
        super(evalContext);
        this.elements = new ExprNode[list.size()];
        // toArray fills the pre-sized array in place because its length equals list.size().
        list.toArray(this.elements);
    }

    // XOR-decodes length chars of CIPHER_CHARS starting at offset.
    public static String xorDecode(int offset, int length, char key) {
        // The shared XorCipherState.index serves as the loop counter, so the whole decode runs
        // under its lock and concurrent callers cannot overwrite each other's position.
        synchronized (XorCipherState.LOCK) {
            char[] chars = new char[length];
            XorCipherState.index = 0;
            while (true) {
                int index = XorCipherState.index;
                if (index >= length) {
                    return new String(chars);
                }
                // Each output char is the table char XORed with index times a fixed long constant
                // and with the key, then narrowed to 16 bits. offset + length must stay within
                // CIPHER_CHARS.length, or the read throws ArrayIndexOutOfBoundsException.
                chars[index] = (char) (int) (CIPHER_CHARS[offset + index] ^ index * -7949616019043757023L ^ key);
                index++;
                XorCipherState.index = index;
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        int state = nextState4;
        int i2 = state + 97;
        int i3 = i2 % 128;
        savedState4 = i3;
        identity: {
            if (i2 % 2 != 0) {
                int i4 = 32 / 0;
                if (this != obj) {
                    break identity;
                }
            } else if (this != obj) {
                break identity;
            }
            state += 77;
            int i5 = (savedState4 = state % 128) + 113;
            nextState4 = i5 % 128;
            if (i5 % 2 == 0) {
                throw null;
            }
            return true;
        }
        if (obj != null) {
            i3 += 87;
            nextState4 = i3 % 128;
            // An exact class check rather than instanceof means subclass instances never compare
            // equal. Arrays.equals then calls equals on each pair of elements, and arrays of
            // different lengths are unequal.
            if (ArrayNode.class == obj.getClass()) {
                return Arrays.equals(this.elements, ((ArrayNode) obj).elements);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = savedState4 + 57;
        nextState4 = i % 128;
        if (i % 2 == 0) {
            Arrays.hashCode(this.elements);
            throw null;
        }
        // Arrays.hashCode combines the element hashes in order, which matches the element-wise
        // comparison in equals.
        return Arrays.hashCode(this.elements);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        int indexOf = TextUtils.indexOf("", "");
        char size = (char) View.MeasureSpec.getSize(0);
        // The joined elements sit between two strings decoded from CIPHER_CHARS. The offset,
        // length and key for each decode come from framework calls, not literals.
        StringBuilder append = sb.append(xorDecode(indexOf, -ImageFormat.getBitsPerPixel(0), size).intern()).append(ExprNode.join(this.elements));
        int i = 1 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        char c = (char) TextUtils.getTrimmedLength("");
        String sb2 = append.append(xorDecode(i, View.getDefaultSize(0, 0) + 1, c).intern()).toString();
        savedState4 = (nextState4 + 21) % 128;
        return sb2;
    }

    @Override
    public final ValueWrapper evaluate(VariableScope variableScope, MessageBridge messageBridge) {
        // Each call builds a fresh list, so evaluation never changes the node itself.
        ArrayList arrayList = new ArrayList();
        ExprNode[] exprNodeArr = this.elements;
        int length = exprNodeArr.length;
        savedState4 = (nextState4 + 85) % 128;
        int i = 0;
        while (i < length) {
            int i2 = nextState4 + 57;
            savedState4 = i2 % 128;
            if (i2 % 2 != 0) {
                // resolve keeps evaluating until the value is no longer an ExprNode, so the list
                // holds final values in element order.
                arrayList.add(exprNodeArr[i].resolve(variableScope, messageBridge).getValue());
                i++;
            } else {
                arrayList.add(exprNodeArr[i].resolve(variableScope, messageBridge).getValue());
                i++;
            }
        }
        return new ValueWrapper(arrayList);
    }
}
