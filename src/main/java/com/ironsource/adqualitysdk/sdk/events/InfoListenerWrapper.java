/*
 * Wraps a MediaPlayer info listener. onInfo first passes the player and both info codes to
 * InfoCallback.notifyInfo and reports any Throwable through ErrorReporter.report, with messages
 * built by decode. It then returns the wrapped listener's answer. The callback's own boolean is
 * discarded, so only the wrapped listener decides whether the event counts as handled. decode XORs
 * the input with a keystream from a multiply-and-carry recurrence, under DecodeState2.lock,
 * because its index and last value are static.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Process;
import android.view.View;
import android.view.ViewConfiguration;

public final class InfoListenerWrapper extends ValueHolder<MediaPlayer.OnInfoListener> implements MediaPlayer.OnInfoListener {
    public final InfoCallback callback;

    public interface InfoCallback {
        boolean notifyInfo(InfoListenerWrapper infoListenerWrapper, MediaPlayer mediaPlayer, int n, int n2);
    }

    public InfoListenerWrapper(MediaPlayer.OnInfoListener onInfoListener, InfoCallback infoCallback) {
        super(onInfoListener);
        this.callback = infoCallback;
    }

    @Override // android.media.MediaPlayer.OnInfoListener
    public final boolean onInfo(MediaPlayer mediaPlayer, int n, int n2) {
        try {
            this.callback.notifyInfo(this, mediaPlayer, n, n2);
        } catch (Throwable th) {
            // Color.rgb(0,0,0) is 0xFF000000, which is -16777216 as an int, so adding 16777216
            // gives 0. View.combineMeasuredStates(0,0) is 0, so both arguments reduce to their
            // constant parts.
            String intern = decode((char) (Color.rgb(0, 0, 0) + 16777216), View.combineMeasuredStates(0, 0) + 389289168, "", "").intern();
            char c = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 5984);
            long elapsedCpuTime = Process.getElapsedCpuTime();
            ErrorReporter.report(intern, decode(c, (elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1)) - 106941013, "", "").intern(), th, false);
        }
        if (getValue() != null) {
            return getValue().onInfo(mediaPlayer, n, n2);
        }
        // With no wrapped listener, the event is reported as not handled.
        return false;
    }

    public static String decode(char c, int n, String string, String string2) {
        String string3 = string;
        String string4 = string2;
        char[] array = string4.toCharArray();
        char[] array2 = "".toCharArray();
        char[] array3 = string3.toCharArray();
        synchronized (DecodeState2.lock) {
            // The key arrays are cloned so that the loop's writes into array4 and array5 leave the
            // arrays built from the arguments unchanged.
            char[] array4 = (char[]) array.clone();
            char[] array5 = (char[]) array2.clone();
            array4[0] = (char) (array4[0] ^ c);
            array5[2] = (char) (array5[2] + n);
            char[] array6 = new char[array3.length];
            DecodeState2.index = 0;
            while (DecodeState2.index < array6.length) {
                int n2 = (DecodeState2.index + 2) % 4;
                int n3 = (DecodeState2.index + 3) % 4;
                // Each step multiplies a key char by 32718, adds the carry held in array5, and
                // keeps the remainder mod 65535 as the next key char. The quotient becomes the new
                // carry, and both rotate through four slots by index.
                DecodeState2.lastChar = (char) ((array5[n2] + (array4[DecodeState2.index % 4] * 32718)) % 65535);
                array5[n3] = (char) ((array5[n2] + (array4[n3] * 32718)) / 65535);
                array4[n3] = DecodeState2.lastChar;
                // The char cast truncates the long XOR, so only its low 16 bits affect the output.
                // The output length equals the length of the input string.
                array6[DecodeState2.index] = (char) (array3[DecodeState2.index] ^ DecodeState2.lastChar ^ 0x3601c0068e56abeL);
                DecodeState2.index++;
            }
            return new String(array6);
        }
    }
}
