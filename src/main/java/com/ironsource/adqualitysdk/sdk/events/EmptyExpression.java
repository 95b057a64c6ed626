/*
 * An ExprNode that evaluates to a null-valued ValueWrapper and is shared through the static
 * INSTANCE. Its toString gets its text from decode, which maps bytes through CHARS under
 * TableDecoder.LOCK.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.text.TextUtils;

public final class EmptyExpression extends ExprNode {
    public static final char[] CHARS = {};

    /**
     * INSTANCE is already built during class initialization, so every call returns the same
     * object.
     */
    public static synchronized EmptyExpression getInstance() {
        return INSTANCE;
    }

    @Override
    public ValueWrapper evaluate(VariableScope s, MessageBridge m) {
        return new ValueWrapper(null);
    }

    @Override
    public String toString() {
        return decode(TextUtils.indexOf("", "") + 127).intern();
    }

    public EmptyExpression() {
        super(TokenFactory.create("", -1));
    }

    // Decodes an obfuscated string by looking up its bytes, last to first, in the character table
    public static String decode(int offset) {
        try {
            byte[] bytes = "".getBytes("ISO-8859-1");
            // The loop position and length live in static TableDecoder fields, so this lock keeps
            // concurrent decodes from overwriting each other's counters.
            synchronized (TableDecoder.LOCK) {
                char[] table = CHARS;
                char[] result = new char[TableDecoder.length = bytes.length];
                TableDecoder.index = 0;
                while (TableDecoder.index < TableDecoder.length) {
                    int index = TableDecoder.index;
                    // Bytes are read last to first, so output index 0 comes from the final byte;
                    // each byte plus offset indexes CHARS, and 49 is then subtracted.
                    result[index] = (char) (table[bytes[TableDecoder.length - 1 - index] + offset] - 49);
                    TableDecoder.index = index + 1;
                }
                return new String(result);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Returning RuntimeException lets callers write throw rethrow(t), and the unchecked cast
        // passes a checked Throwable through without a throws clause.
        throw (T) thrown;
    }

    public static final EmptyExpression INSTANCE = new EmptyExpression();
}
