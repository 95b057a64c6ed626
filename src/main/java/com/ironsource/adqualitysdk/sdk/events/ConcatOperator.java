/*
 * Evaluates a binary node that joins its two operands as text or adds them as numbers. evaluate
 * resolves the left and then the right operand against the same scope and bridge. If either value
 * is a String, it concatenates them; otherwise it adds them in the widest numeric type present.
 * symbol builds the node's interned operator text while holding BitDecoder.LOCK, because its loops
 * step the static BitDecoder.index. The static counter and seed are shared by every instance and
 * are rewritten on each call.
 */
package com.ironsource.adqualitysdk.sdk.events;

public final class ConcatOperator extends BinaryNode {
    /**
     * Every write to counter or seed reduces the value modulo 128, so both stay within 0..127.
     */
    public static int counter = 0;
    public static int seed = 1;
    /**
     * symbol copies n2 characters from this table, starting at the offset held in the first slot
     * of nArray.
     */
    public static final char[] CHARS = new char[]{'$'};

    public ConcatOperator(ExprNode exprNode, ExprNode exprNode2, EvalContext evalContext) {
        super(exprNode, exprNode2, evalContext);
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    @Override
    public final String symbol() {
        // Any Throwable raised here is rethrown unchanged, including the checked
        // UnsupportedEncodingException that getBytes declares.
        try {
            seed = (counter + 57) % 128;
            int[] nArray = new int[]{};
            byte[] byArray = "".getBytes("ISO-8859-1");
            String string;
            synchronized (BitDecoder.LOCK) {
                int n = nArray[0];
                int n2 = nArray[1];
                int n3 = nArray[2];
                int n4 = nArray[3];
                char[] cArray = new char[n2];
                System.arraycopy(CHARS, n, cArray, 0, n2);
                if (byArray != null) {
                    char[] cArray2 = new char[n2];
                    BitDecoder.index = 0;
                    char c = '\0';
                    while (BitDecoder.index < n2) {
                        if (byArray[BitDecoder.index] == 1) {
                            // Each output char is twice the input char, plus the flag bit, minus
                            // the previous output char, so the loop must run in order from index
                            // 0. For example, input 10 with flag 1 after a previous output of 0
                            // gives 21.
                            cArray2[BitDecoder.index] = (char)((cArray[BitDecoder.index] << 1) + 1 - c);
                        } else {
                            cArray2[BitDecoder.index] = (char)((cArray[BitDecoder.index] << 1) - c);
                        }
                        c = cArray2[BitDecoder.index];
                        ++BitDecoder.index;
                    }
                    cArray = cArray2;
                }
                // Rotates left by n4. With n2 = 5 and n4 = 2, [a b c d e] becomes [c d e a b].
                if (n4 > 0) {
                    char[] cArray2 = new char[n2];
                    System.arraycopy(cArray, 0, cArray2, 0, n2);
                    int n5 = n2 - n4;
                    System.arraycopy(cArray2, 0, cArray, n5, n4);
                    System.arraycopy(cArray2, n4, cArray, 0, n5);
                }
                if (n3 > 0) {
                    BitDecoder.index = 0;
                    while (BitDecoder.index < n2) {
                        cArray[BitDecoder.index] -= nArray[2];
                        ++BitDecoder.index;
                    }
                }
                string = new String(cArray);
            }
            // Interning lets equal symbols share one String instance.
            String string2 = string.intern();
            seed = (counter + 1) % 128;
            return string2;
        }
        catch (Throwable throwable) {
            throw ConcatOperator.rethrow(throwable);
        }
    }

    @Override
    public final ValueWrapper evaluate(VariableScope variableScope, MessageBridge messageBridge) {
        int n3 = seed + 117;
        counter = n3 % 128;
        ValueWrapper valueWrapper = this.getLeft().resolve(variableScope, messageBridge);
        ValueWrapper valueWrapper2 = this.getRight().resolve(variableScope, messageBridge);
        if (n3 % 2 != 0) {
            int n4 = 88 / 0;
        }
        // Text wins over numbers: "a" joined with 3 gives "a3". StringBuilder.append writes "null"
        // for a null value.
        if (valueWrapper.getValue() instanceof String || valueWrapper2.getValue() instanceof String) {
            String string = new StringBuilder().append(valueWrapper.getValue()).append(valueWrapper2.getValue()).toString();
            return new ValueWrapper(string);
        }
        Number number = valueWrapper.asNumber();
        Number number2 = valueWrapper2.asNumber();
        // Widening order is Double, then Long, then Integer. For example, 2 and 3.5 give Double
        // 5.5, and Integer 2 with Long 3 gives Long 5.
        if (number instanceof Double || number2 instanceof Double) {
            Double d = number.doubleValue() + number2.doubleValue();
            return new ValueWrapper(d);
        }
        if (number instanceof Long || number2 instanceof Long) {
            long l = number.longValue();
            Long l2 = l + number2.longValue();
            ValueWrapper valueWrapper3 = new ValueWrapper(l2);
            int n5 = counter + 17;
            seed = n5 % 128;
            if (n5 % 2 == 0) {
                throw null;
            }
            return valueWrapper3;
        }
        // Two Integers add in int arithmetic, so Integer.MAX_VALUE + 1 wraps to Integer.MIN_VALUE.
        int n = number.intValue();
        Integer n2 = n + number2.intValue();
        return new ValueWrapper(n2);
    }
}
