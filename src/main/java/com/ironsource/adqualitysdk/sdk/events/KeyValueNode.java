/*
 * Represents a key-value binding in an expression tree. Evaluating it resolves the value
 * expression, defines the key's name in the given VariableScope with that result, and returns the
 * resolved wrapper. Equality and hashing cover both key and value, with null-safe comparisons. The
 * text form is the key, then a separator decoded pairwise from ALPHABET under PairCipherState's
 * lock, then the value. All instances share static counters stepped modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.view.ViewConfiguration;

public final class KeyValueNode extends ExprNode {
    public static int nextState3;
    public static int savedState3 = 1;
    public static final char[] ALPHABET = {};
    public final NameNode key;
    public final ExprNode value;

    public KeyValueNode(NameNode nameNode, ExprNode exprNode, EvalContext evalContext) {
        super(evalContext);
        this.key = nameNode;
        this.value = exprNode;
    }

    @Override
    public final boolean equals(Object obj) {
        int i = savedState3 + 23;
        int i1 = i % 128;
        nextState3 = i1;
        if (i % 2 != 0) {
            throw null;
        }
        if (this == obj) {
            i1 += 109;
            savedState3 = i1 % 128;
            return true;
        }
        if (obj != null) {
            i1 += 119;
            savedState3 = i1 % 128;
            // Exact class match first. Key and value are then compared null-safely, and a pair of
            // nulls counts as equal.
            if (KeyValueNode.class == obj.getClass()) {
                KeyValueNode keyValueNode = (KeyValueNode) obj;
                NameNode otherKey = keyValueNode.key;
                NameNode nameNode = this.key;
                keyCheck: {
                    if (nameNode != null) {
                        int i2 = nextState3 + 41;
                        savedState3 = i2 % 128;
                        if (i2 % 2 == 0) {
                            boolean equals = nameNode.equals(otherKey);
                            int i3 = 85 / 0;
                            if (equals) {
                                break keyCheck;
                            }
                        } else if (nameNode.equals(otherKey)) {
                            break keyCheck;
                        }
                    } else if (otherKey == null) {
                        break keyCheck;
                    }
                    int i4 = nextState3 + 91;
                    savedState3 = i4 % 128;
                    if (i4 % 2 == 0) {
                        throw null;
                    }
                    return false;
                }
                // Reached only when the keys match, so the result now rests on the values alone.
                ExprNode otherValue = keyValueNode.value;
                ExprNode exprNode = this.value;
                if (exprNode != null) {
                    return exprNode.equals(otherValue);
                }
                if (otherValue == null) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int state = nextState3;
        int i = state + 125;
        savedState3 = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        int i2 = 0;
        NameNode nameNode = this.key;
        int hashCode;
        if (nameNode != null) {
            state += 63;
            savedState3 = state % 128;
            if (state % 2 == 0) {
                nameNode.hashCode();
                throw null;
            }
            hashCode = nameNode.hashCode();
        } else {
            hashCode = 0;
        }
        // Standard 31-multiplier combination. With a key hash of 2 and a value hash of 5, the
        // result is 2 * 31 + 5 = 67. A null key or value contributes 0.
        int i3 = hashCode * 31;
        ExprNode exprNode = this.value;
        int hashCode2 = i3 + (exprNode != null ? exprNode.hashCode() : i2);
        int i4 = nextState3 + 107;
        savedState3 = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return hashCode2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder().append(this.key);
        // The shift by 16 drops the low 16 bits of the velocity, so any velocity below 65536 gives
        // a base of 0 and a char count of 3.
        int base = ViewConfiguration.getMaximumFlingVelocity() >> 16;
        int maximumFlingVelocity = base + 3;
        byte shift = (byte) (105 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
        char[] encoded = "".toCharArray();
        String separator;
        // Decodes the separator pairwise against the table.
        synchronized (PairCipherState.LOCK) {
            char[] table = ALPHABET;
            char[] decoded = new char[maximumFlingVelocity];
            // An odd count leaves one char unpaired, so the loop bound drops by one and that last
            // char is decoded alone by subtracting shift. For example, a count of 3 gives bound 2:
            // char 2 is decoded alone and the pair (0, 1) goes through the loop.
            if (maximumFlingVelocity % 2 != 0) {
                maximumFlingVelocity = base + 2;
                decoded[maximumFlingVelocity] = (char) (encoded[maximumFlingVelocity] - shift);
            }
            if (maximumFlingVelocity > 1) {
                PairCipherState.index = 0;
                while (true) {
                    int index = PairCipherState.index;
                    if (index >= maximumFlingVelocity) {
                        break;
                    }
                    char first = encoded[index];
                    PairCipherState.first = first;
                    int nextIndex = index + 1;
                    char second = encoded[nextIndex];
                    PairCipherState.second = second;
                    // Identical pairs skip the table; each char just has shift subtracted.
                    if (first == second) {
                        decoded[index] = (char) (first - shift);
                        decoded[nextIndex] = (char) (second - shift);
                    } else {
                        // Each char is read as a cell in a table two columns wide: row = c / 2 and
                        // column = c % 2, so c = 7 gives row 3, column 1.
                        int firstRow = first / 2;
                        PairCipherState.firstRow = firstRow;
                        int firstCol = first % 2;
                        PairCipherState.firstCol = firstCol;
                        int secondRow = second / 2;
                        PairCipherState.secondRow = secondRow;
                        int secondCol = second % 2;
                        PairCipherState.secondCol = secondCol;
                        // Same column: both rows move down one, wrapping modulo 2, and the chars
                        // come from the table at the new rows.
                        if (firstCol == secondCol) {
                            firstRow++;
                            int row1 = PairCipherState.firstRow = firstRow % 2;
                            secondRow++;
                            int row2 = PairCipherState.secondRow = secondRow % 2;
                            decoded[index] = table[row1 * 2 + firstCol];
                            decoded[nextIndex] = table[row2 * 2 + secondCol];
                        } else if (firstRow == secondRow) {
                            firstCol++;
                            int col1 = PairCipherState.firstCol = firstCol % 2;
                            secondCol++;
                            int col2 = PairCipherState.secondCol = secondCol % 2;
                            decoded[index] = table[firstRow * 2 + col1];
                            decoded[nextIndex] = table[secondRow * 2 + col2];
                        } else {
                            decoded[index] = table[firstRow * 2 + secondCol];
                            decoded[nextIndex] = table[secondRow * 2 + firstCol];
                        }
                    }
                    // Pairs are consumed two chars at a time. The bound is even by this point, so
                    // nextIndex never reaches it.
                    index += 2;
                    PairCipherState.index = index;
                }
            }
            separator = new String(decoded);
        }
        String sb2 = sb.append(separator.intern()).append(this.value).toString();
        int i = nextState3 + 9;
        savedState3 = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return sb2;
    }

    public final NameNode getKey() {
        int i = nextState3 + 103;
        savedState3 = i % 128;
        int i1 = i % 2;
        NameNode nameNode = this.key;
        if (i1 == 0) {
            int i2 = 23 / 0;
        }
        return nameNode;
    }

    @Override
    public final ValueWrapper evaluate(VariableScope variableScope, MessageBridge messageBridge) {
        nextState3 = (savedState3 + 7) % 128;
        // The value is resolved fully first, so the name is bound to a final value rather than an
        // expression.
        ValueWrapper resolve = this.value.resolve(variableScope, messageBridge);
        // Every evaluation calls define again with the freshly resolved value, and the same
        // wrapper is returned to the caller.
        variableScope.define(this.key.getName(), resolve.getValue());
        int i = nextState3 + 97;
        savedState3 = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return resolve;
    }
}
