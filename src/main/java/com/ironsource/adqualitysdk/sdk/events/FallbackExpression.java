/*
 * Evaluates the left operand and returns its wrapper when asBoolean reads it as true; otherwise it
 * evaluates and returns the right operand, so the right side runs only when needed. symbol
 * produces its text by decoding a fixed two-char string with a pair-and-table routine. That
 * routine holds DecodeState.lock and writes the shared DecodeState fields, which
 * MultiplyExpression also uses.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.view.ViewConfiguration;

public final class FallbackExpression extends BinaryNode {
    public static final char[] TABLE = {'|'};

    public FallbackExpression(final ExprNode left, final ExprNode right, final EvalContext context) {
        super(left, right, context);
    }

    @Override
    public final ValueWrapper evaluate(final VariableScope scope, final MessageBridge bridge) {
        final ValueWrapper val = getLeft().resolve(scope, bridge);
        if (!val.asBoolean()) return getRight().resolve(scope, bridge);
        else return val;
    }

    /**
     * The output length and the subtraction shift come from platform view configuration values.
     * When the length is odd, the last char is decoded alone by subtracting shift, and length
     * drops by one so the pair loop never reads past the end.
     */
    @Override
    public final String symbol() {
        int base = ViewConfiguration.getFadingEdgeLength() >> 16;
        int length = base + 2;
        byte shift = (byte) (122 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
        char[] encoded = "\u00f6\u00f6".toCharArray();
        String decoded;
        // the pair decoder keeps its state in shared static fields
        synchronized (DecodeState.lock) {
            char[] table = TABLE;
            char[] out = new char[length];
            if (length % 2 != 0) {
                length = base + 1;
                out[length] = (char) (encoded[length] - shift);
            }
            if (length > 1) {
                DecodeState.index = 0;
                while (DecodeState.index < length) {
                    int pos = DecodeState.index;
                    char first = encoded[pos];
                    DecodeState.first = first;
                    int next = pos + 1;
                    char second = encoded[next];
                    DecodeState.second = second;
                    // Two equal chars are each decoded by subtracting shift. An unequal pair is
                    // looked up in TABLE by row and column values, and with a one-entry table
                    // every value % 1 is 0.
                    if (first == second) {
                        out[pos] = (char) (first - shift);
                        out[next] = (char) (second - shift);
                    } else {
                        DecodeState.firstRow = first;
                        int firstColumn = first % 1;
                        DecodeState.firstColumn = firstColumn;
                        DecodeState.secondRow = second;
                        int secondColumn = second % 1;
                        DecodeState.secondColumn = secondColumn;
                        if (firstColumn == secondColumn) {
                            int firstRow = DecodeState.firstRow = first % 1;
                            int secondRow = DecodeState.secondRow = second % 1;
                            out[pos] = table[firstRow + firstColumn];
                            out[next] = table[secondRow + secondColumn];
                        } else if (first == second) {
                            int shiftedFirst = DecodeState.firstColumn = firstColumn % 1;
                            int shiftedSecond = DecodeState.secondColumn = secondColumn % 1;
                            out[pos] = table[first + shiftedFirst];
                            out[next] = table[second + shiftedSecond];
                        } else {
                            out[pos] = table[first + secondColumn];
                            out[next] = table[second + firstColumn];
                        }
                    }
                    pos += 2;
                    DecodeState.index = pos;
                }
            }
            decoded = new String(out);
        }
        // The result is interned, so repeated calls return the same String instance.
        return decoded.intern();
    }

}
