/*
 * Evaluates the division node for ArithmeticNode. apply divides in the widest numeric type
 * present, trying Double, then Long, then Integer. symbol gets its text from decode, which holds
 * BlockDecoder.LOCK because it steps the static BlockDecoder.index. The static seed and counter
 * are shared across instances and kept modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.graphics.ImageFormat;

public final class DivideOperator extends ArithmeticNode {
    public static int seed = 1;
    public static int counter = 0;

    public DivideOperator(ExprNode exprNode, ExprNode exprNode2, EvalContext evalContext) {
        super(exprNode, exprNode2, evalContext);
    }

    // Decodes an obfuscated string constant in blocks of two characters.
    public static String decode(int n) {
        char[] cArray = "".toCharArray();
        synchronized (BlockDecoder.LOCK) {
            char[] cArray3 = new char[cArray.length];
            BlockDecoder.index = 0;
            char[] cArray2 = new char[2];
            // Reads two chars per step, so the source length must be even, and n must not exceed
            // it.
            while (BlockDecoder.index < cArray.length) {
                cArray2[0] = cArray[BlockDecoder.index];
                cArray2[1] = cArray[BlockDecoder.index + 1];
                char c = '\ue370';
                // Runs sixteen rounds per pair. The second half is updated from the first, then
                // the first from the new second, so swapping the two lines changes the output. The
                // round key c drops by 40503 each round, wrapping in 16 bits.
                for (int i = 0; i < 16; ++i) {
                    cArray2[1] = (char) (cArray2[1] - (((cArray2[0] << 4) + 11425 ^ cArray2[0] + c) ^ (cArray2[0] >>> 5) + 18969));
                    cArray2[0] = (char) (cArray2[0] - (((cArray2[1] << 4) + 59739 ^ cArray2[1] + c) ^ (cArray2[1] >>> 5) + 10541));
                    c -= (char)40503;
                }
                cArray3[BlockDecoder.index] = cArray2[0];
                cArray3[BlockDecoder.index + 1] = cArray2[1];
                BlockDecoder.index += 2;
            }
            // Only the first n decoded chars form the result.
            String string = new String(cArray3, 0, n);
            return string;
        }
    }

    @Override
    public final String symbol() {
        int n = seed + 89;
        counter = n % 128;
        // The length passed to decode is the negated bits per pixel that ImageFormat reports for
        // format code 1 or 0, chosen by the parity of n.
        String string = DivideOperator.decode(-ImageFormat.getBitsPerPixel(n % 2 != 0 ? 1 : 0)).intern();
        int n2 = seed + 21;
        counter = n2 % 128;
        if (n2 % 2 != 0) {
            throw null;
        }
        return string;
    }

    @Override
    public final Number apply(Number number, Number number2) {
        // If the first operand is not a Double but the second is, control falls through to the
        // double division at the end, exactly as when the first is a Double.
        if (!(number instanceof Double)) {
            int n = counter + 83;
            int n2 = n % 128;
            seed = n2;
            if (n % 2 == 0) {
                throw null;
            }
            if (!(number2 instanceof Double)) {
                if (!(number instanceof Long)) {
                    n2 += 89;
                    counter = n2 % 128;
                    if (n2 % 2 != 0) {
                        throw null;
                    }
                    if (!(number2 instanceof Long)) {
                        // Integer and long division truncate toward zero, so 7 / 2 gives 3, and a
                        // zero divisor throws ArithmeticException.
                        return number.intValue() / number2.intValue();
                    }
                }
                Long l = number.longValue() / number2.longValue();
                int n3 = seed + 11;
                counter = n3 % 128;
                if (n3 % 2 != 0) {
                    throw null;
                }
                return l;
            }
        }
        // Double division returns 3.5 for 7.0 / 2, and gives Infinity or NaN instead of throwing
        // on a zero divisor.
        return number.doubleValue() / number2.doubleValue();
    }
}
