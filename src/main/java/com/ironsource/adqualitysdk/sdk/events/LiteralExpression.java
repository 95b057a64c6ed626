/*
 * A statement whose evaluate yields a null value marked flagged. ForLoopExpression stops looping
 * on a flagged result, so this node ends the enclosing loop. toString rebuilds its text by
 * shifting, rotating and reversing chars under ShiftDecoder.LOCK.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

public final class LiteralExpression extends Expression {
    @Override
    public ValueWrapper evaluate(VariableScope s, MessageBridge m) {
        ValueWrapper result = new ValueWrapper(null);
        // The flag is what ForLoopExpression tests to break; without it, the loop would run on.
        result.markFlagged();
        return result;
    }

    @Override
    public String toString() {
        // Length, rotation and shift all come from platform calls combined with constants.
        int length = Drawable.resolveOpacity(0, 0) + 9;
        int rotation = 5 - (byte) KeyEvent.getModifierMetaStateMask();
        int shift = 272 - (ViewConfiguration.getPressedStateDuration() >> 16);
        char[] source = "".toCharArray();
        String decoded;
        // Shifts, rotates and reverses the obfuscated characters
        synchronized (ShiftDecoder.LOCK) {
            char[] shifted = new char[length];
            ShiftDecoder.index = 0;
            while (ShiftDecoder.index < length) {
                int index = ShiftDecoder.index;
                ShiftDecoder.current = source[index];
                // Each char has shift added and then 169 subtracted, and each step is truncated to
                // 16 bits.
                shifted[index] = (char) (ShiftDecoder.current + shift);
                shifted[index] = (char) (shifted[index] - 169);
                ShiftDecoder.index = index + 1;
            }
            // Left rotation applies only when positive: length 4 with rotation 1 turns abcd into
            // bcda, and the whole array is then reversed.
            if (rotation > 0) {
                ShiftDecoder.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(shifted, 0, copy, 0, length);
                System.arraycopy(copy, 0, shifted, length - ShiftDecoder.rotation, ShiftDecoder.rotation);
                System.arraycopy(copy, ShiftDecoder.rotation, shifted, 0, length - ShiftDecoder.rotation);
            }
            char[] reversed = new char[length];
            ShiftDecoder.index = 0;
            while (ShiftDecoder.index < length) {
                int index = ShiftDecoder.index;
                reversed[index] = shifted[length - index - 1];
                ShiftDecoder.index = index + 1;
            }
            decoded = new String(reversed);
        }
        return decoded.intern();
    }
}
