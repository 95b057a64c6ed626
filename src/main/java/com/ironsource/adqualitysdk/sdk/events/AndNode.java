/*
 * Represents a logical AND between two sub-expressions of the event expression tree. Evaluation
 * resolves each operand to a boolean and wraps their conjunction. symbol() supplies the operator
 * text that BinaryNode.toString places between the operands.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.util.TypedValue;
import android.widget.ExpandableListView;

public final class AndNode extends BinaryNode {
    /**
     * Lookup table that the symbol decoder indexes into when the two chars of an encoded pair
     * differ.
     */
    public static final char[] symbolChars = {'&'};

    public AndNode(ExprNode exprNode, ExprNode exprNode2, EvalContext evalContext) {
        super(exprNode, exprNode2, evalContext);
    }

    @Override // com.ironsource.adqualitysdk.sdk.events.BinaryNode
    public final String symbol() {
        // The output length is 2 minus the sign of complexToFloat(0), and the shift is 58 minus
        // the packed position type of 0. Both values feed the pairwise decode below.
        float complexToFloat = TypedValue.complexToFloat(0);
        int sign = complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1;
        int length = 2 - sign;
        byte shift = (byte) (58 - ExpandableListView.getPackedPositionType(0L));
        char[] charArray = "``".toCharArray();
        String decoded;
        // Decodes the operator symbol pairwise from the encoded chars and symbolChars.
        synchronized (CharCipherState.LOCK) {
            char[] cArr = symbolChars;
            char[] cArr2 = new char[length];
            // For an odd length, the last slot is filled by subtracting the shift alone, and
            // length is reset so that the pair loop covers only the part before that slot.
            if (length % 2 != 0) {
                length = 1 - sign;
                cArr2[length] = (char) (charArray[length] - shift);
            }
            // Chars are processed two at a time while CharCipherState.index is below length. The
            // index and pair fields are shared static state, so the whole decode must stay inside
            // the CharCipherState.LOCK block.
            if (length > 1) {
                CharCipherState.index = 0;
                while (true) {
                    int i = CharCipherState.index;
                    if (i >= length) {
                        break;
                    }
                    char c = charArray[i];
                    CharCipherState.pairFirst = c;
                    int i1 = i + 1;
                    char c2 = charArray[i1];
                    CharCipherState.pairSecond = c2;
                    // A pair of equal chars is decoded by shifting each char down. An unequal pair
                    // is instead looked up in symbolChars at indices derived from the chars'
                    // remainders.
                    if (c == c2) {
                        cArr2[i] = (char) (c - shift);
                        cArr2[i1] = (char) (c2 - shift);
                    } else {
                        CharCipherState.firstChar = c;
                        int i3 = c % 1;
                        CharCipherState.firstIndex = i3;
                        CharCipherState.secondChar = c2;
                        int i4 = c2 % 1;
                        CharCipherState.secondIndex = i4;
                        if (i3 == i4) {
                            int i5 = CharCipherState.firstChar = c % 1;
                            int i6 = CharCipherState.secondChar = c2 % 1;
                            cArr2[i] = cArr[i5 + i3];
                            cArr2[i1] = cArr[i6 + i4];
                        } else if (c == c2) {
                            int i7 = CharCipherState.firstIndex = i3 % 1;
                            int i8 = CharCipherState.secondIndex = i4 % 1;
                            cArr2[i] = cArr[c + i7];
                            cArr2[i1] = cArr[c2 + i8];
                        } else {
                            cArr2[i] = cArr[c + i4];
                            cArr2[i1] = cArr[c2 + i3];
                        }
                    }
                    i += 2;
                    CharCipherState.index = i;
                }
            }
            decoded = new String(cArr2);
        }
        // Interning lets repeated toString calls share one canonical instance of the operator
        // text.
        return decoded.intern();
    }

    @Override // com.ironsource.adqualitysdk.sdk.events.ExprNode
    public final ValueWrapper evaluate(VariableScope variableScope, MessageBridge messageBridge) {
        // The && short-circuits, so the right operand is resolved only when the left operand is
        // true. When the left is false, the right side's resolution and any failure in it are
        // skipped.
        return new ValueWrapper(getLeft().resolve(variableScope, messageBridge).asBoolean() && getRight().resolve(variableScope, messageBridge).asBoolean());
    }
}
