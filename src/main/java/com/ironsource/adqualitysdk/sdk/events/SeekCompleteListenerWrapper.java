/*
 * Wraps a MediaPlayer seek-complete listener. onSeekComplete notifies
 * SeekCallback.notifySeekComplete and reports any Throwable via ErrorReporter.report with decoded
 * messages. It then forwards the event to the wrapped listener when ValueHolder holds one. decode
 * runs a 16-round Feistel network over pairs of ints, using round keys cloned from ROUND_KEYS and
 * passed to FocusEventListener.mixKeys before and after each block. All of this happens under
 * FocusEventListener.lock, because the halves and the index are static fields.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.KeyEvent;

public final class SeekCompleteListenerWrapper extends ValueHolder<MediaPlayer.OnSeekCompleteListener> implements MediaPlayer.OnSeekCompleteListener {
    public static int flowCounter;
    public static int flowState = 1;
    /**
     * decode works on a fresh clone of this array on each call, so whatever mixKeys does to its
     * argument lands on the clone rather than on this shared array.
     */
    public static final int[] ROUND_KEYS = {};
    public final SeekCallback callback;

    public interface SeekCallback {
        void notifySeekComplete(SeekCompleteListenerWrapper seekCompleteListenerWrapper, MediaPlayer mediaPlayer);
    }

    public SeekCompleteListenerWrapper(MediaPlayer.OnSeekCompleteListener onSeekCompleteListener, SeekCallback seekCallback) {
        super(onSeekCompleteListener);
        this.callback = seekCallback;
    }

    @Override // android.media.MediaPlayer.OnSeekCompleteListener
    public final void onSeekComplete(MediaPlayer mediaPlayer) {
        flowCounter = (flowState + 75) % 128;
        try {
            this.callback.notifySeekComplete(this, mediaPlayer);
        } catch (Throwable th) {
            // TextUtils.lastIndexOf finds nothing in an empty range and returns -1, so the first
            // length is 31.
            ErrorReporter.report(decode(30 - TextUtils.lastIndexOf("", '0', 0, 0), new int[0]).intern(), decode(KeyEvent.keyCodeFromString("") + 35, new int[0]).intern(), th, false);
        }
        if (getValue() != null) {
            flowState = (flowCounter + 77) % 128;
            getValue().onSeekComplete(mediaPlayer);
            flowCounter = (flowState + 41) % 128;
        }
    }

    public static String decode(int n, int[] data) {
        int[] array = data;
        synchronized (FocusEventListener.lock) {
            char[] array2 = new char[4];
            // Each input int yields two chars, so the output is twice the input's length. Two ints
            // are read per block, so the input needs an even count, and n must not exceed the
            // output length.
            char[] array3 = new char[array.length << 1];
            int[] array4 = SeekCompleteListenerWrapper.ROUND_KEYS.clone();
            FocusEventListener.index = 0;
            while (FocusEventListener.index < array.length) {
                // The block's two ints are split into four 16-bit chars, which are then rebuilt
                // into 32-bit left and right halves.
                array2[0] = (char) (array[FocusEventListener.index] >> 16);
                array2[1] = (char) array[FocusEventListener.index];
                array2[2] = (char) (array[FocusEventListener.index + 1] >> 16);
                array2[3] = (char) array[FocusEventListener.index + 1];
                FocusEventListener.left = (array2[0] << 16) + array2[1];
                FocusEventListener.right = (array2[2] << 16) + array2[3];
                FocusEventListener.mixKeys(array4);
                int n2 = 0;
                while (n2 < 16) {
                    // Each round XORs the left half with the next round key. The new left becomes
                    // the old right XORed with round() of that value, and the old left moves to
                    // the right.
                    FocusEventListener.left ^= array4[n2];
                    int n3 = FocusEventListener.left;
                    FocusEventListener.left = FocusEventListener.right ^ FocusEventListener.round(FocusEventListener.left);
                    FocusEventListener.right = n3;
                    n2++;
                }
                // The last round's swap is undone, then keys 16 and 17 are XORed into the halves
                // to finish the block, so the key array needs at least 18 entries.
                int n4 = FocusEventListener.left;
                FocusEventListener.left = FocusEventListener.right;
                FocusEventListener.right = n4;
                FocusEventListener.right ^= array4[16];
                FocusEventListener.left ^= array4[17];
                array2[0] = (char) (FocusEventListener.left >>> 16);
                array2[1] = (char) FocusEventListener.left;
                array2[2] = (char) (FocusEventListener.right >>> 16);
                array2[3] = (char) FocusEventListener.right;
                FocusEventListener.mixKeys(array4);
                // The four output chars land at twice the index of the block's first int, matching
                // its position in the input.
                array3[FocusEventListener.index << 1] = array2[0];
                array3[(FocusEventListener.index << 1) + 1] = array2[1];
                array3[(FocusEventListener.index << 1) + 2] = array2[2];
                array3[(FocusEventListener.index << 1) + 3] = array2[3];
                FocusEventListener.index += 2;
            }
            return new String(array3, 0, n);
        }
    }
}
