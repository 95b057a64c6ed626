/*
 * Task that rebuilds a string from encodedBytes and values read from the platform, then asks the
 * SDK core's async storage to fetch the value stored under it. EnvironmentCheckCallback receives
 * the result and a reference to this task. Through that reference it reaches the owning request.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import app.bridge.ConditionalRequestTask;

public final class StringDecodeTask extends SafeTask {
    public static final byte[] encodedBytes = {};
    public final ConditionalRequestTask owner;

    public StringDecodeTask(ConditionalRequestTask conditionalRequestTask) {
        owner = conditionalRequestTask;
    }

    @Override
    public final void execute() {
        // The SdkCore is reached through the owning task's request, and its storage is the one
        // queried below.
        SdkCore core = owner.request.owner;
        SdkCore.cursorW = (SdkCore.cursorX + 55) % 128;
        AsyncStorage asyncStorage = core.storage;
        SdkCore.cursorX = (SdkCore.cursorW + 21) % 128;
        int offset = TextUtils.indexOf("", "");
        boolean fromTable = false;
        int base = offset + 1748866317;
        int edgeShift = ViewConfiguration.getEdgeSlop() >> 16;
        byte maxKeyCode = (byte) ((KeyEvent.getMaxKeyCode() >> 16) - 70);
        float complexToFloat = TypedValue.complexToFloat(0);
        short shift = (short) (21 - (byte) KeyEvent.getModifierMetaStateMask());
        int sign = complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1);
        String decoded;
        // ByteShiftState holds shared static scratch fields, so the lock stops concurrent builds
        // from mixing their indexes and chars.
        synchronized (ByteShiftState.LOCK) {
            StringBuilder sb = new StringBuilder();
            // A length of -1 switches to taking the length from the first table byte plus 125,
            // cast to a byte.
            int length = sign - 1;
            if (length == -1) {
                fromTable = true;
            }
            if (fromTable) {
                length = (byte) (encodedBytes[offset] + 125);
            }
            // A zero or negative length appends nothing.
            if (length > 0) {
                ByteShiftState.index = base + length - 1748866319 + (fromTable ? 1 : 0);
                ByteShiftState.mask = maxKeyCode;
                char first = (char) (102 - edgeShift);
                ByteShiftState.current = first;
                sb.append(first);
                ByteShiftState.previous = ByteShiftState.current;
                ByteShiftState.counter = 1;
                // Each char is the previous char plus mask XOR the shifted table byte, with index
                // walking backward, so chars must be produced in order; counter starts at 1
                // because the first char is fixed above.
                while (ByteShiftState.counter < length) {
                    ByteShiftState.current = (char) (ByteShiftState.previous + (ByteShiftState.mask ^ ((byte) (encodedBytes[ByteShiftState.index--] + shift))));
                    sb.append(ByteShiftState.current);
                    ByteShiftState.previous = ByteShiftState.current;
                    ByteShiftState.counter++;
                }
            }
            decoded = sb.toString();
        }
        // The string is interned and fetched asynchronously; the callback gets this task so it can
        // reach the owning request and its storage.
        asyncStorage.fetchAsync(decoded.intern(), new EnvironmentCheckCallback(this));
    }
}
