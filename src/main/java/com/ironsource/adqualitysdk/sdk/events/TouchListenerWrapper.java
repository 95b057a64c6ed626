/*
 * Wraps a touch listener. onTouch passes the view and event to TouchCallback.notifyTouch and
 * reports any Throwable via ErrorReporter.report with two decoded strings. It then returns the
 * wrapped listener's result, or false when none is held, and ignores the callback's boolean.
 * decode builds a string from ENCODED as running sums. A start char comes from one argument, and
 * each later char adds to the one before a table byte, offset by s and XORed with the key b,
 * walking ENCODED backwards. It holds DecodeStateTwo.lock because its position and chars live in
 * static fields.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Process;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class TouchListenerWrapper extends ValueHolder<View.OnTouchListener> implements View.OnTouchListener {
    public static int flowCounter;
    public static int flowState = 1;
    public static final byte[] ENCODED = {};

    public final TouchCallback callback;

    public interface TouchCallback {
        boolean notifyTouch(TouchListenerWrapper touchListenerWrapper, View view, MotionEvent motionEvent);
    }

    public TouchListenerWrapper(View.OnTouchListener onTouchListener, TouchCallback touchCallback) {
        super(onTouchListener);
        this.callback = touchCallback;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        try {
            this.callback.notifyTouch(this, view, motionEvent);
            flowState = (flowCounter + 125) % 128;
        } catch (Throwable th) {
            // With a tap timeout below 65536 ms the shift gives 0, which makes the last argument
            // -19 and tells decode to read the length from ENCODED.
            String intern = decode(912095059 - TextUtils.indexOf("", "", 0, 0), (short) TextUtils.getTrimmedLength(""), 2009839271 - Gravity.getAbsoluteGravity(0, 0), (byte) (-116 - Color.red(0)), -19 - (ViewConfiguration.getTapTimeout() >> 16)).intern();
            int resolveOpacity = 912095083 - Drawable.resolveOpacity(0, 0);
            long elapsedCpuTime = Process.getElapsedCpuTime();
            ErrorReporter.report(intern, decode(resolveOpacity, (short) (1 - (elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1))), (ViewConfiguration.getScrollBarSize() >> 8) + 2009839261, (byte) (51 - Color.alpha(0)), -19 - Color.blue(0)).intern(), th, false);
        }
        if (getValue() != null) {
            int i = flowState + 83;
            flowCounter = i % 128;
            if (i % 2 != 0) {
                boolean onTouch = getValue().onTouch(view, motionEvent);
                int i2 = 60 / 0;
                return onTouch;
            }
            return getValue().onTouch(view, motionEvent);
        }
        // With no wrapped listener, the touch is reported as not consumed.
        return false;
    }

    public static String decode(int i, short s, int i2, byte b, int i3) {
        String str;
        synchronized (DecodeStateTwo.lock) {
            StringBuilder sb = new StringBuilder();
            // The result length is i3 + 18. The value -1, reached when i3 is -19, means the length
            // is taken from ENCODED instead.
            int i4 = i3 + 18;
            boolean z = true;
            if (!((i4 == -1) | false)) {
                z = false;
            }
            if (z) {
                // The table byte at i - 912095059, plus 18, gives the length. z later moves the
                // start position one step further to account for that length byte.
                i4 = (byte) (TouchListenerWrapper.ENCODED[i - 912095059] + 18);
            }
            // A length of zero or less yields an empty string.
            if (i4 > 0) {
                // Reading starts here and moves downward. For example, with i = 912095059, a table
                // length of 5 and z set, index starts at -2 + 5 + 1 = 4, and the loop reads
                // entries 4, 3, 2 and 1.
                DecodeStateTwo.index = (i - 912095061) + i4 + (z ? 1 : 0);
                DecodeStateTwo.key = b;
                DecodeStateTwo.current = (char) (i2 - 2009839192);
                sb.append(DecodeStateTwo.current);
                DecodeStateTwo.previous = DecodeStateTwo.current;
                for (DecodeStateTwo.count = 1; DecodeStateTwo.count < i4; DecodeStateTwo.count++) {
                    // The byte cast wraps the sum of the entry and s into -128..127 before the XOR
                    // with the key.
                    DecodeStateTwo.current = (char) (DecodeStateTwo.previous + (((byte) (TouchListenerWrapper.ENCODED[DecodeStateTwo.index] + s)) ^ DecodeStateTwo.key));
                    sb.append(DecodeStateTwo.current);
                    DecodeStateTwo.previous = DecodeStateTwo.current;
                    DecodeStateTwo.index--;
                }
            }
            str = sb.toString();
        }
        return str;
    }
}
