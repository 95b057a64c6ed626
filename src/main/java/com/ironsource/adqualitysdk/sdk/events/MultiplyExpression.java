/*
 * Multiplies two numbers with type promotion: if either is a Double the product is a double,
 * otherwise if either is a Long it is a long, and otherwise it is an int. symbol produces its text
 * with the same pair-and-table routine as FallbackExpression, run under DecodeState.lock on the
 * shared DecodeState fields. counter3 is static and is read or updated by both apply and symbol.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.graphics.Color;
import android.view.View;

public final class MultiplyExpression extends ArithmeticNode {
    public static int counter3 = 1;
    public static final char[] TABLE = {'*'};


    public MultiplyExpression(final ExprNode left, final ExprNode right, final EvalContext context) {
        super(left, right, context);
    }


    @Override
    public final Number apply(final Number left, final Number right) {
        int step = counter3 + 81;
        int next = step % 128;
        if (step % 2 != 0) {
            boolean isDouble = left instanceof Double;
            throw null;
        }
        if (!(left instanceof Double)) {
            next += 21;
            counter3 = next % 128;
            if (next % 2 == 0) {
                boolean isDouble = right instanceof Double;
                throw null;
            }
            if (!(right instanceof Double)) {
                // Any type that is neither Double nor Long goes through intValue, so a Float 2.5
                // times Integer 2 gives Integer 4.
                if (!(left instanceof Long) && !(right instanceof Long)) {
                    int leftValue = left.intValue();
                    // Int multiplication wraps on overflow without moving to long; for example,
                    // 65536 * 65536 yields 0.
                    Integer product = right.intValue() * leftValue;
                    if ((counter3 + 3) % 2 != 0) {
                        throw null;
                    }
                    return product;
                }
                long leftValue = left.longValue();
                // The long product also wraps silently on overflow.
                return right.longValue() * leftValue;
            }
        }
        double leftValue = left.doubleValue();
        return right.doubleValue() * leftValue;
    }

    /**
     * Derives length and shift from platform color and view calls, then applies the same
     * odd-length and pair handling as FallbackExpression.symbol.
     */
    @Override
    public final String symbol() {
        int rgb = Color.rgb(0, 0, 0);
        int length = -16777215 - rgb;
        byte shift = (byte) (View.resolveSizeAndState(0, 0, 0) + 98);
        char[] encoded = "".toCharArray();
        String decoded;
        // the pair decoder keeps its state in shared static fields
        synchronized (DecodeState.lock) {
            char[] table = TABLE;
            char[] out = new char[length];
            if (length % 2 != 0) {
                length = -16777216 - rgb;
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
        // The result is interned, so repeated calls share one String instance.
        String sym = decoded.intern();
        if ((counter3 + 21) % 2 != 0) {
            throw null;
        }
        return sym;
    }
}
