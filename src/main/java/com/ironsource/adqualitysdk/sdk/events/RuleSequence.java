package com.ironsource.adqualitysdk.sdk.events;

public final class RuleSequence extends Expression {
    public static int counter;
    public static int cursor = 1;
    public static final char[] encoded = {};
    public final ExprNode first;
    public final Expression second;

    public RuleSequence(ExprNode first, Expression second) {
        this.first = first;
        this.second = second;
    }

    // Decodes an obfuscated string constant from the encoded table.
    public static String decode(int[] params, String s, boolean reverse) {
        try {
            byte[] bytes = s.getBytes("ISO-8859-1");
            String result;
            synchronized (DecodeState2.lock) {
                int start = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] table = RuleSequence.encoded;
                char[] cs = new char[length];
                System.arraycopy(table, start, cs, 0, length);
                if (bytes != null) {
                    char[] cs1 = new char[length];
                    DecodeState2.index = 0;
                    char previous = '\0';
                    while (true) {
                        int i4 = DecodeState2.index;
                        if (i4 >= length) {
                            break;
                        }
                        if (bytes[i4] == 1) {
                            cs1[i4] = (char) ((cs[i4] << 1) + 1 - previous);
                        } else {
                            cs1[i4] = (char) ((cs[i4] << 1) - previous);
                        }
                        previous = cs1[i4];
                        i4++;
                        DecodeState2.index = i4;
                    }
                    cs = cs1;
                }
                if (rotation > 0) {
                    char[] cs1 = new char[length];
                    System.arraycopy(cs, 0, cs1, 0, length);
                    int i4 = length - rotation;
                    System.arraycopy(cs1, 0, cs, i4, rotation);
                    System.arraycopy(cs1, rotation, cs, 0, i4);
                }
                if (reverse) {
                    char[] cs1 = new char[length];
                    DecodeState2.index = 0;
                    while (true) {
                        int i4 = DecodeState2.index;
                        if (i4 >= length) {
                            break;
                        }
                        cs1[i4] = cs[length - i4 - 1];
                        i4++;
                        DecodeState2.index = i4;
                    }
                    cs = cs1;
                }
                if (shift > 0) {
                    DecodeState2.index = 0;
                    while (true) {
                        int i4 = DecodeState2.index;
                        if (i4 >= length) {
                            break;
                        }
                        cs[i4] -= params[2];
                        i4++;
                        DecodeState2.index = i4;
                    }
                }
                result = new String(cs);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class c = obj.getClass();
            if (RuleSequence.class == c) {
                RuleSequence ruleSequence = (RuleSequence) obj;
                ExprNode otherFirst = ruleSequence.first;
                ExprNode first = this.first;
                if (first != null) {
                    cursor = (counter + 63) % 128;
                    if (!first.equals(otherFirst)) {
                        return false;
                    }
                } else if (otherFirst != null) {
                    return false;
                }
                Expression otherSecond = ruleSequence.second;
                Expression second = this.second;
                if (second != null) {
                    return second.equals(otherSecond);
                }
                if (otherSecond == null) {
                    cursor = (counter + 41) % 128;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = (counter + 55) % 128;
        cursor = i;
        int secondHash = 0;
        ExprNode first = this.first;
        int hashCode;
        if (first != null) {
            i += 57;
            counter = i % 128;
            if (i % 2 != 0) {
                first.hashCode();
                throw null;
            }
            hashCode = first.hashCode();
        } else {
            hashCode = 0;
        }
        int i2 = hashCode * 31;
        Expression second = this.second;
        if (second != null) {
            cursor = (counter + 109) % 128;
            secondHash = second.hashCode();
            counter = (cursor + 83) % 128;
        }
        return i2 + secondHash;
    }

    @Override
    public final String toString() {
        String s = new StringBuilder()
                .append(decode(new int[]{}, "", false).intern()).append(first)
                .append(decode(new int[]{}, "\u0001\u0001", true).intern()).append(second).toString();
        cursor = (counter + 115) % 128;
        return s;
    }

    @Override
    public final ValueWrapper evaluate(VariableScope variableScope, MessageBridge messageBridge) {
        while (first.evaluate(variableScope, messageBridge).asBoolean()) {
            int i = counter + 43;
            cursor = i % 128;
            int parity = i % 2;
            Expression second = this.second;
            ValueWrapper valueWrapper;
            if (parity == 0) {
                valueWrapper = second.evaluate(variableScope, messageBridge);
                boolean flagged = valueWrapper.isFlagged();
                int unused = 99 / 0;
                if (flagged) {
                    break;
                }
            } else {
                valueWrapper = second.evaluate(variableScope, messageBridge);
                if (valueWrapper.isFlagged()) {
                    break;
                }
            }
            int i2 = cursor + 37;
            counter = i2 % 128;
            if (i2 % 2 != 0) {
                valueWrapper.isEnabled();
                throw null;
            }
            if (!valueWrapper.isEnabled()) {
                continue;
            }
            return valueWrapper;
        }
        return new ValueWrapper(null);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
