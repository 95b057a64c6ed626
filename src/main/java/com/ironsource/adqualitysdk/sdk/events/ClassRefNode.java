/*
 * Represents a class reference in an expression tree. It stores a name interned through
 * StringInterner. On evaluation it takes the session from the MessageBridge and asks it to find a
 * class by that name after stripping a suffix. Each evaluation rebuilds the suffix with a shift,
 * rotate and reverse pass under ShiftCipherState's lock. Equality and hashing depend only on the
 * stored name.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.graphics.Color;
import android.view.KeyEvent;

public final class ClassRefNode extends ExprNode {
    public static int nextState;
    public static int savedState = 1;
    public final String value;

    public ClassRefNode(String str, EvalContext evalContext) {
        super(evalContext);
        // Interning makes equal names share one String instance across nodes, but equals below
        // still compares by value, not identity.
        this.value = StringInterner.intern(str);

    }

    @Override
    public final boolean equals(Object obj) {
        int i2 = nextState + 79;
        savedState = i2 % 128;
        if (i2 % 2 == 0) {
            int i1 = 1 / 0;
            if (this == obj) {
                return true;
            }
        } else if (this == obj) {
            return true;
        }
        if (obj != null) {
            int i3 = nextState + 115;
            savedState = i3 % 128;
            if (i3 % 2 == 0) {
                obj.getClass();
                throw null;
            }
            Class<?> cls = obj.getClass();
            // Exact class match, so an instance of any other class, subclasses included, is never
            // equal.
            if (ClassRefNode.class == cls) {
                ClassRefNode classRefNode = (ClassRefNode) obj;
                String str = this.value;
                // Null-safe name comparison: two nodes with null names are equal, while a null
                // name and a non-null name are not.
                if (str != null) {
                    nextState = (savedState + 63) % 128;
                    return str.equals(classRefNode.value);
                }
                if (classRefNode.value == null) {
                    nextState = (savedState + 117) % 128;
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null name hashes to 0, which agrees with equals treating two null names as equal.
        String str = this.value;
        if (str != null) {
            int i = savedState + 119;
            nextState = i % 128;
            if (i % 2 != 0) {
                int hashCode = str.hashCode();
                int i2 = 73 / 0;
                return hashCode;
            }
            return str.hashCode();
        }
        nextState = (savedState + 3) % 128;
        return 0;
    }

    @Override
    public final String toString() {
        int i = nextState + 47;
        int i1 = i % 128;
        savedState = i1;
        if (i % 2 == 0) {
            int i2 = 4 / 0;
        }
        i1 += 43;
        nextState = i1 % 128;
        int i2 = i1 % 2;
        String str = this.value;
        if (i2 != 0) {
            int i3 = 77 / 0;
        }
        // The text form is the raw stored name, which may be null.
        return str;
    }

    @Override
    public final ValueWrapper evaluate(VariableScope variableScope, MessageBridge messageBridge) {
        // The MessageBridge supplies the session, and the session's findClass does the actual
        // lookup.
        AdClassRegistryBase session = messageBridge.getSession();
        String str = this.value;
        int length = 6 - Color.green(0);
        int rotation = KeyEvent.normalizeMetaState(0) + 6;
        int shift = 217 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        char[] encoded = "".toCharArray();
        String suffix;
        // Decodes the suffix: shift every char, rotate the array, then reverse it.
        synchronized (ShiftCipherState.LOCK) {
            char[] shifted = new char[length];
            ShiftCipherState.index = 0;
            while (true) {
                int index = ShiftCipherState.index;
                if (index >= length) {
                    break;
                }
                // Each char is raised by shift and then lowered by 121 in char arithmetic, so the
                // result wraps to 16 bits.
                shifted[index] = (char) ((shifted[index] = (char) ((ShiftCipherState.current = encoded[index]) + shift)) - 121);
                index++;
                ShiftCipherState.index = index;
            }
            // Left rotation by rotation places: copy[rotation..] moves to the front and
            // copy[0..rotation) moves to the tail. For example, with length 6 and rotation 2,
            // ABCDEF becomes CDEFAB. rotation must not exceed length.
            if (rotation > 0) {
                ShiftCipherState.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(shifted, 0, copy, 0, length);
                int tailLength = ShiftCipherState.rotation;
                System.arraycopy(copy, 0, shifted, length - tailLength, tailLength);
                int headStart = ShiftCipherState.rotation;
                System.arraycopy(copy, headStart, shifted, 0, length - headStart);
            }
            char[] reversed = new char[length];
            ShiftCipherState.index = 0;
            while (true) {
                int index = ShiftCipherState.index;
                if (index >= length) {
                    break;
                }
                // Reversal: position i takes the char at length - 1 - i, so CDEFAB becomes BAFEDC.
                reversed[index] = shifted[length - index - 1];
                index++;
                ShiftCipherState.index = index;
            }
            suffix = new String(reversed);
        }
        // Only the part of the name before the decoded suffix goes to findClass, via
        // RegexUtils.removeSuffix. The returned Class is wrapped as is.
        Class<?> cls = session.findClass(RegexUtils.removeSuffix(str, suffix.intern()));
        ValueWrapper valueWrapper = new ValueWrapper(cls);
        savedState = (nextState + 71) % 128;
        return valueWrapper;
    }
}
