/*
 * Chooses between two statement branches: evaluate resolves condition and runs thenExpression when
 * it is true, otherwise elseExpression when one exists. toString builds text from the condition
 * and branches, joined by strings from decode. The separators it picks depend on whether each
 * branch is an AndExpression. decode rebuilds text from a slice of CHARS in up to four fixed-order
 * steps, sharing BitDecoder's static counters under its lock.
 */
package com.ironsource.adqualitysdk.sdk.events;

public final class IfElseExpression extends Expression {
    public static final char[] CHARS = {};
    public final ExprNode condition;
    public final Expression thenExpression;
    public final Expression elseExpression;

    public IfElseExpression(ExprNode condition, Expression thenExpression,
                            Expression elseExpression) {
        this.condition = condition;
        this.thenExpression = thenExpression;
        this.elseExpression = elseExpression;
    }

    // Decodes an obfuscated string from the character table using the given bit mask and parameters
    public static String decode(String mask, int[] params, boolean reverse) {
        try {
            byte[] bits = mask.getBytes("");
            String decoded;
            synchronized (BitDecoder.LOCK) {
                // params holds, in order, the start offset into CHARS, the length, the amount to
                // subtract and the rotation count; fewer than four entries throws
                // ArrayIndexOutOfBoundsException.
                int start = params[0];
                int length = params[1];
                int subtract = params[2];
                int rotation = params[3];
                char[] chars = new char[length];
                // Copies length chars from start; a slice running past the end of CHARS throws
                // ArrayIndexOutOfBoundsException.
                System.arraycopy(CHARS, start, chars, 0, length);
                if (bits != null) {
                    char[] unpacked = new char[length];
                    BitDecoder.index = 0;
                    char previous = '\0';
                    while (BitDecoder.index < length) {
                        int index = BitDecoder.index;
                        // Each output char is twice the source char, plus one when its mask byte
                        // is 1, minus the previous output char. For example, chars {3,5} with mask
                        // {1,0} give 3*2+1-0=7, then 5*2-7=3, so the mask needs at least length
                        // bytes.
                        if (bits[index] == 1) {
                            unpacked[index] = (char) ((chars[index] << 1) + 1 - previous);
                        } else {
                            unpacked[index] = (char) ((chars[index] << 1) - previous);
                        }
                        previous = unpacked[index];
                        BitDecoder.index = index + 1;
                    }
                    chars = unpacked;
                }
                // Rotates left by rotation: with length 5 and rotation 2, abcde becomes cdeab,
                // because the first two chars move to the end.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int rest = length - rotation;
                    System.arraycopy(copy, 0, chars, rest, rotation);
                    System.arraycopy(copy, rotation, chars, 0, rest);
                }
                // Reversal comes after unpacking and rotation and before subtraction, and changing
                // this order changes the decoded text.
                if (reverse) {
                    char[] reversed = new char[length];
                    BitDecoder.index = 0;
                    while (BitDecoder.index < length) {
                        int index = BitDecoder.index;
                        reversed[index] = chars[length - index - 1];
                        BitDecoder.index = index + 1;
                    }
                    chars = reversed;
                }
                // Subtraction of params[2] from every char happens only when that amount is
                // positive.
                if (subtract > 0) {
                    BitDecoder.index = 0;
                    while (BitDecoder.index < length) {
                        int index = BitDecoder.index;
                        chars[index] -= params[2];
                        BitDecoder.index = index + 1;
                    }
                }
                decoded = new String(chars);
            }
            return decoded;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String toString() {
        StringBuilder sb = new StringBuilder(decode("", new int[]{}, false).intern()).append(condition)
                .append(decode("", new int[]{}, true).intern());
        // The separator placed before the then branch is picked by whether that branch is an
        // AndExpression.
        if (thenExpression instanceof AndExpression) {
            sb.append(decode("", new int[]{}, false).intern());
        } else {
            sb.append(decode("", new int[]{}, true).intern());
        }
        sb.append(thenExpression);

        // Else text is emitted only when an else branch exists, and the separators around it again
        // depend on whether it is an AndExpression.
        if (elseExpression != null) {
            if (!(elseExpression instanceof AndExpression)) {
                sb.append(decode("", new int[]{}, true).intern());
            } else {
                sb.append(decode("", new int[]{}, false).intern());
            }
            sb.append(decode("", new int[]{}, true).intern());
            if (elseExpression instanceof AndExpression) {
                sb.append(decode("", new int[]{}, false).intern());
            } else {
                sb.append(decode("", new int[]{}, true).intern());
            }
            sb.append(elseExpression);
        }

        return sb.toString();
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o != null && IfElseExpression.class == o.getClass()) {
                IfElseExpression that = (IfElseExpression) o;
                // Condition and both branches are compared with null-tolerant equals. hashCode
                // combines the same three fields with multiplier 31, so equal objects hash alike.
                if (this.condition != null ? !this.condition.equals(that.condition) : that.condition != null) {
                    return false;
                } else {
                    if (this.thenExpression != null) {
                        if (!this.thenExpression.equals(that.thenExpression)) {
                            return false;
                        }
                    } else if (that.thenExpression != null) {
                        return false;
                    }

                    if (this.elseExpression != null) {
                        if (!this.elseExpression.equals(that.elseExpression)) {
                            return false;
                        }
                    } else if (that.elseExpression != null) {
                        return false;
                    }

                    return true;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public int hashCode() {
        int result = this.condition != null ? this.condition.hashCode() : 0;
        result = 31 * result + (this.thenExpression != null ? this.thenExpression.hashCode() : 0);
        result = 31 * result + (this.elseExpression != null ? this.elseExpression.hashCode() : 0);
        return result;
    }


    public ValueWrapper evaluate(VariableScope s, MessageBridge m) {
        // A null condition throws NullPointerException here, since it is resolved without a check.
        if (condition.resolve(s, m).asBoolean()) {
            return thenExpression.evaluate(s, m);
        } else if (elseExpression != null) {
            return elseExpression.evaluate(s, m);
        } else {
            // With no else branch, a false condition yields Boolean.FALSE rather than the
            // null-valued wrapper other statement nodes return by default.
            return new ValueWrapper(Boolean.FALSE);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Returning RuntimeException lets callers write throw rethrow(t), while the unchecked cast
        // passes a checked exception through undeclared.
        throw (T) thrown;
    }
}
