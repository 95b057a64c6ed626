/*
 * Wraps a MediaPlayer prepared listener, notifying PreparedCallback.notifyPrepared before the
 * wrapped listener, if present, is invoked. A Throwable from the callback is caught and sent to
 * ErrorReporter.report with two decoded strings, so the wrapped listener still gets the event.
 * decode lets XorDecoderState.expand build the working array and then XORs it in place while
 * holding XorDecoderState.lock, because the loop position lives in static fields.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.media.MediaPlayer;
import android.os.Process;
import android.view.MotionEvent;

public final class PreparedListenerWrapper extends ValueHolder<MediaPlayer.OnPreparedListener> implements MediaPlayer.OnPreparedListener {
    public static int flowCounter;
    public static int flowState = 1;

    public final PreparedCallback callback;

    public interface PreparedCallback {
        void notifyPrepared(PreparedListenerWrapper preparedListenerWrapper, MediaPlayer mediaPlayer);
    }

    public PreparedListenerWrapper(MediaPlayer.OnPreparedListener onPreparedListener, PreparedCallback preparedCallback) {
        super(onPreparedListener);
        this.callback = preparedCallback;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        try {
            this.callback.notifyPrepared(this, mediaPlayer);
            // This runs only when the callback returns normally; a throw skips this counter step.
            flowState = (flowCounter + 85) % 128;
        } catch (Throwable th) {
            ErrorReporter.report(decode("", Process.myTid() >> 22).intern(), decode("", MotionEvent.axisFromString("") + 1).intern(), th, false);
        }
        if (getValue() != null) {
            int i = flowState + 101;
            flowCounter = i % 128;
            if (i % 2 != 0) {
                getValue().onPrepared(mediaPlayer);
                throw null;
            }
            getValue().onPrepared(mediaPlayer);
        }
    }

    public static String decode(String string, int n) {
        char[] array2 = string.toCharArray();
        synchronized (XorDecoderState.lock) {
            char[] array;
            array = XorDecoderState.expand(229812463241666428L, array2, n);
            // The first four chars of the expanded array act as the key and are not decoded. The
            // loop starts after them, and the returned string leaves them out.
            XorDecoderState.index = 4;
            while (XorDecoderState.index < array.length) {
                XorDecoderState.lastIndex = XorDecoderState.index - 4;
                // Each char is XORed with key char index%4 and with its distance from the key
                // times the constant, cut to 16 bits by the cast. For index 6, that is key char 2
                // and 2 times the constant.
                array[XorDecoderState.index] = (char) (array[XorDecoderState.index] ^ array[XorDecoderState.index % 4] ^ (XorDecoderState.lastIndex * 229812463241666428L));
                XorDecoderState.index++;
            }
            return new String(array, 4, array.length - 4);
        }
    }
}
