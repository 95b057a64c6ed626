/*
 * Wraps a click listener so that ClickCallback.notifyClick sees each click before the wrapped
 * listener, if any, runs. Any Throwable from the callback is caught and passed to
 * ErrorReporter.report with two strings built by decode, so a failing callback does not stop the
 * wrapped listener from getting the click. decode holds ShuffleLock.lock because it keeps its loop
 * index in a shared static field.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

public final class ClickListenerWrapper extends ValueHolder<View.OnClickListener> implements View.OnClickListener {
    /**
     * Static, so every instance shares it. Each update reduces the value modulo 128, which keeps
     * it within 0..127.
     */
    public static int flowCounter;
    public static int flowState = 1;
    public final ClickCallback callback;

    public interface ClickCallback {
        void notifyClick(ClickListenerWrapper clickListenerWrapper, View view);
    }

    public ClickListenerWrapper(View.OnClickListener onClickListener, ClickCallback clickCallback) {
        super(onClickListener);
        this.callback = clickCallback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = flowCounter + 5;
        flowState = i % 128;
        try {
            if (i % 2 == 0) {
                this.callback.notifyClick(this, view);
                int i2 = 44 / 0;
            } else {
                this.callback.notifyClick(this, view);
            }
        } catch (Throwable th) {
            float scrollFriction = ViewConfiguration.getScrollFriction();
            // The nested comparison gives 1, 0 or -1 for positive, zero or negative friction, so
            // the first length is 24, 25 or 26. TextUtils.lastIndexOf finds nothing in an empty
            // range and returns -1, so the second length is 28.
            ErrorReporter.report(decode("", 25 - (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1))).intern(), decode("", TextUtils.lastIndexOf("", '0', 0, 0) + 29).intern(), th, false);
        }
        if (getValue() != null) {
            flowState = (flowCounter + 7) % 128;
            getValue().onClick(view);
            flowCounter = (flowState + 109) % 128;
        }
    }

    public static String decode(String string, int n) {
        char[] array = string.toCharArray();
        synchronized (ShuffleLock.lock) {
            char[] array2 = new char[array.length];
            ShuffleLock.index = 0;
            char[] array3 = new char[2];
            // Each step reads two chars, including index+1, so the input length must be even. The
            // output matches the input length, and only its first n chars are returned.
            while (ShuffleLock.index < array.length) {
                array3[0] = array[ShuffleLock.index];
                array3[1] = array[ShuffleLock.index + 1];
                int i = 58224;
                int i2 = 0;
                while (i2 < 16) {
                    // Each of the 16 rounds subtracts a mix of shifts, XORs and the running value
                    // i from one char of the pair, using the other char, and the halves alternate.
                    // i falls by 40503 per round, wrapping as int arithmetic does.
                    array3[1] = (char) (array3[1] - ((((array3[0] << 4) + 59632) ^ (array3[0] + i)) ^ ((array3[0] >>> 5) + 4988)));
                    array3[0] = (char) (array3[0] - ((((array3[1] << 4) + 53389) ^ (array3[1] + i)) ^ ((array3[1] >>> 5) + 57229)));
                    i2++;
                    i -= 40503;
                }
                array2[ShuffleLock.index] = array3[0];
                array2[ShuffleLock.index + 1] = array3[1];
                ShuffleLock.index += 2;
            }
            return new String(array2, 0, n);
        }
    }
}
