/*
 * Expression node for target.fieldName. Evaluation resolves the target; when it is a
 * MessageBridge, the name is looked up as an ad unit through findAdUnit. Otherwise a field of that
 * name, declared on the value's own class, is read by reflection, and any failure yields a wrapper
 * holding null rather than an exception. Equality, hashing and the text form are all built from
 * the target and the field name.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.graphics.Color;
import android.view.ViewConfiguration;

public final class FieldAccessNode extends ExprNode {
    /**
     * The receiver expression is resolved again on every evaluation; its result is not cached.
     */
    public final ExprNode target;
    /**
     * Serves both as the ad unit key for a MessageBridge target and as the reflective field name.
     */
    public final String fieldName;

    public FieldAccessNode(ExprNode exprNode, String str, EvalContext evalContext) {
        super(evalContext);
        this.target = exprNode;
        this.fieldName = str;
    }

    /**
     * Requires the exact FieldAccessNode class and equal target and fieldName, each compared so
     * that null matches only null.
     */
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            state = (counter + 21) % 128;
            return true;
        }
        if (obj != null) {
            int i = counter + 119;
            state = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
            if (FieldAccessNode.class == obj.getClass()) {
                FieldAccessNode fieldAccessNode = (FieldAccessNode) obj;
                ExprNode exprNode = this.target;
                if (exprNode != null) {
                    if (!exprNode.equals(fieldAccessNode.target)) {
                        state = (counter + 89) % 128;
                        return false;
                    }
                } else if (fieldAccessNode.target != null) {
                    return false;
                }
                String str = this.fieldName;
                if (str != null) {
                    boolean equals = str.equals(fieldAccessNode.fieldName);
                    counter = (state + 9) % 128;
                    return equals;
                }
                if (fieldAccessNode.fieldName == null) {
                    int i1 = counter + 71;
                    int i2 = state = i1 % 128;
                    boolean result = i1 % 2 != 0;
                    int i3 = i2 + 1;
                    counter = i3 % 128;
                    if (i3 % 2 != 0) {
                        int i4 = 24 / 0;
                    }
                    return result;
                }
                return false;
            }
        }
        return false;
    }

    /**
     * The hash is 31 * hash(target) + hash(fieldName), mirroring equals. For example, a target
     * hash of 1 and a field name "a" (hash 97) give 128.
     */
    @Override // java.lang.Object
    public final int hashCode() {
        int i2 = 0;
        ExprNode exprNode = this.target;
        int hashCode;
        if (exprNode != null) {
            int i = counter + 81;
            state = i % 128;
            if (i % 2 == 0) {
                exprNode.hashCode();
                throw null;
            }
            hashCode = exprNode.hashCode();
        } else {
            hashCode = 0;
        }
        int i1 = hashCode * 31;
        String str = this.fieldName;
        if (str != null) {
            int i = counter + 5;
            state = i % 128;
            if (i % 2 == 0) {
                str.hashCode();
                throw null;
            }
            i2 = str.hashCode();
        } else {
            state = (counter + 79) % 128;
        }
        return i1 + i2;
    }

    @Override // java.lang.Object
    public final String toString() {
        // target.toString() is called directly, so toString needs a non-null target, whereas
        // equals and hashCode accept a null target.
        StringBuilder sb = new StringBuilder().append(this.target.toString());
        // The offset, key and length come from platform calls and select the chars of
        // separatorChars to decode. DecodeState.index is shared static state, so the loop runs
        // under DecodeState.LOCK.
        int offset = ViewConfiguration.getScrollDefaultDelay() >> 16;
        char key = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
        int length = 1 - Color.blue(0);
        String separator;
        // Decodes the separator placed between the target and the field name.
        synchronized (DecodeState.LOCK) {
            char[] cArr2 = new char[length];
            DecodeState.index = 0;
            while (true) {
                int i = DecodeState.index;
                if (i >= length) {
                    break;
                }
                // Each char is XORed with its index times a constant and with the key.
                cArr2[i] = (char) (int) (separatorChars[offset + i] ^ i * 2185630704471148785L ^ key);
                i++;
                DecodeState.index = i;
            }
            separator = new String(cArr2);
        }
        String sb2 = sb.append(separator.intern()).append(this.fieldName).toString();
        state = (counter + 11) % 128;
        return sb2;
    }

    /**
     * Encoded source for the separator that toString places between the target and the field name.
     */
    public static final char[] separatorChars = {'.'};

    @Override // com.ironsource.adqualitysdk.sdk.events.ExprNode
    public final ValueWrapper evaluate(VariableScope variableScope, MessageBridge messageBridge) {
        int i = state + 7;
        counter = i % 128;
        int i1 = i % 2;
        String str = this.fieldName;
        ExprNode exprNode = this.target;
        Object value;
        check: {
            if (i1 != 0) {
                value = exprNode.resolve(variableScope, messageBridge).getValue();
                boolean isBridge = value instanceof MessageBridge;
                int i2 = 94 / 0;
                if (!isBridge) {
                    break check;
                }
            } else {
                value = exprNode.resolve(variableScope, messageBridge).getValue();
                if (!(value instanceof MessageBridge)) {
                    break check;
                }
            }
            // A MessageBridge target returns whatever findAdUnit yields for the name, and no
            // reflection is attempted.
            return new ValueWrapper(((MessageBridge) value).findAdUnit(str));
        }
        // Falls back to reading a declared field of the value by reflection.
        ValueWrapper valueWrapper;
        try {
            // getDeclaredField sees only fields declared on the value's own class, not inherited
            // ones. Accessibility is not changed, so a field hidden by Java access rules makes get
            // throw. A null value makes getClass throw.
            valueWrapper = new ValueWrapper(value.getClass().getDeclaredField(str).get(value));
        } catch (Exception unused) {
            // A missing field, an access failure and a null target value all end here as a wrapper
            // holding null.
            return new ValueWrapper(null);
        }
        counter = (state + 17) % 128;
        return valueWrapper;
    }

    public static int counter;
    public static int state = 1;
}
