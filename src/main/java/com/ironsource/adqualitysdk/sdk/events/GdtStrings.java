/*
 * Names the GDT adapter. Its key and tag are decoded on demand from slices of a static character
 * table, createTask builds a GdtClassRegistry keyed by the decoded key, and getTargetClass points
 * at GDTAdSdk. getTagName and getKeyName each pick offset, length and key from framework calls in
 * one of two branches, chosen by the parity of a step counter. Both then share decode, which holds
 * DecodeState.lock because its loop index is a static field.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.graphics.drawable.Drawable;
import android.text.AndroidCharacter;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.qq.e.comm.managers.GDTAdSdk;

/**
 * GdtStrings class defines strings relevant to the GDT SDK.
 */
public final class GdtStrings extends AdapterBase {
    public static int lastState;
    public static int currentState = 1;
    /**
     * For decode to succeed, offset plus length must stay within this table.
     */
    public static final char[] charTable = {};

    /**
     * XORs a slice of the character table with a position-dependent mask and the key.
     */
    public static String decode(int offset, int length, char key) {
        synchronized (DecodeState.lock) {
            char[] chars = new char[length];
            DecodeState.index = 0;
            while (true) {
                int index = DecodeState.index;
                if (index >= length) {
                    return new String(chars);
                }
                // Each character is table[offset + i] XOR (i times a long factor) XOR key, cast
                // back to char. At i = 0 the factor term is 0, so the first output is just
                // table[offset] XOR key.
                chars[index] = (char) (charTable[offset + index] ^ index * 7272734496055548952L ^ key);
                index++;
                DecodeState.index = index;
            }
        }
    }

    @Override
    public final AdClassRegistryBase createTask() {
        GdtClassRegistry task = new GdtClassRegistry(getKeyName());
        int next = currentState + 31;
        lastState = next % 128;
        if (next % 2 != 0) {
            int unused = 69 / 0;
        }
        return task;
    }

    @Override
    public final String getTagName() {
        int next = lastState + 29;
        currentState = next % 128;
        int offset;
        char key;
        int length;
        // Even and odd counter sums take different branches, so the slice and key that get decoded
        // depend on lastState at the time of the call.
        if (next % 2 == 0) {
            offset = ViewConfiguration.getEdgeSlop() / 97;
            MotionEvent.axisFromString("");
            key = (char) 0;
            float fraction = TypedValue.complexToFraction(0, 0.0F, 2.0F);
            length = 39 >> (fraction > 2.0F ? 1 : fraction == 2.0F ? 0 : -1);
        } else {
            offset = ViewConfiguration.getEdgeSlop() >> 16;
            key = (char) (MotionEvent.axisFromString("") + 1);
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            length = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 31;
        }
        return decode(offset, length, key).intern();
    }

    @Override
    public final String getKeyName() {
        int next = lastState + 63;
        currentState = next % 128;
        int offset;
        char key;
        int length;
        // As in getTagName, the parity of the counter sum decides which of two offset, key and
        // length triples is passed to decode.
        if (next % 2 == 0) {
            offset = Drawable.resolveOpacity(0, 1) * 67;
            key = (char) (AndroidCharacter.getMirror('W') + 22082);
            length = 32 >> ViewConfiguration.getTouchSlop() / 24;
        } else {
            offset = Drawable.resolveOpacity(0, 0) + 31;
            key = (char) (AndroidCharacter.getMirror('0') + 31413);
            length = 7 - (ViewConfiguration.getTouchSlop() >> 8);
        }
        return decode(offset, length, key).intern();
    }

    @Override
    public final Class getTargetClass() {
        int next = currentState + 77;
        lastState = next % 128;
        if (next % 2 != 0) {
            Class<GDTAdSdk> target = GDTAdSdk.class;
            throw null;
        }
        return GDTAdSdk.class;
    }
}
