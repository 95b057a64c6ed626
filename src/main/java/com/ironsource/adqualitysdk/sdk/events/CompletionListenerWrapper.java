/*
 * Wraps a MediaPlayer completion listener so that CompletionCallback.notifyCompletion sees each
 * completion first. The wrapped listener is then called if ValueHolder holds one. A Throwable from
 * the callback is caught and reported through ErrorReporter.report, with both message strings
 * produced by decode, so the wrapped listener still runs. decode turns pairs of input chars into
 * pairs of entries from TABLE, treated as a 5x5 grid. It guards its static DecodeState fields with
 * DecodeState.lock so that concurrent callers cannot interleave their index and row and column
 * values.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.media.MediaPlayer;
import android.os.Process;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class CompletionListenerWrapper extends ValueHolder<MediaPlayer.OnCompletionListener> implements MediaPlayer.OnCompletionListener {

    /**
     * decode reads this as a 5x5 grid, where the cell at row r and column c is entry r*5+c.
     */
    public static final char[] TABLE = {};

    public final CompletionCallback callback;

    public interface CompletionCallback {
        void notifyCompletion(CompletionListenerWrapper completionListenerWrapper, MediaPlayer mediaPlayer);
    }

    public CompletionListenerWrapper(MediaPlayer.OnCompletionListener onCompletionListener, CompletionCallback completionCallback) {
        super(onCompletionListener);
        this.callback = completionCallback;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        try {
            this.callback.notifyCompletion(this, mediaPlayer);
        } catch (Throwable th) {
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            // The comparison adds -1, 0 or 1 for a negative, zero or positive timeout, so the
            // length passed to decode is 27, 28 or 29.
            int length = (zoomControlsTimeout < 0L ? -1 : (zoomControlsTimeout == 0L ? 0 : 1)) + 28;
            String intern = decode("", (byte) (82 - (Process.myPid() >> 22)), length).intern();
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            int length2 = (packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1)) + 33;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            ErrorReporter.report(intern, decode("", (byte) ((scrollFriction > 0.0F ? 1 : (scrollFriction == 0.0F ? 0 : -1)) + 122), length2).intern(), th, false);
        }
        if (getValue() != null) {
            getValue().onCompletion(mediaPlayer);
        }
    }

    // Decodes character pairs through a 5x5 substitution table
    public static String decode(String string, byte b, int length) {
        char[] array2 = string.toCharArray();
        synchronized (DecodeState.lock) {
            char[] cArr = TABLE;
            // The output is sized from the caller's length, not from the input's, so the result
            // has exactly length chars and the input must hold at least that many.
            char[] cArr2 = new char[length];
            // An odd length leaves one final unpaired char, which is decoded alone by subtracting
            // b. length is then reduced so that the pair loop covers only full pairs.
            if (length % 2 != 0) {
                length--;
                cArr2[length] = (char) (array2[length] - b);
            }
            if (length > 1) {
                DecodeState.index = 0;
                while (DecodeState.index < length) {
                    char c = array2[DecodeState.index];
                    DecodeState.first = c;
                    DecodeState.second = array2[DecodeState.index + 1];
                    char c3 = DecodeState.second;
                    // Two equal chars are not looked up in the grid; each is just shifted down by
                    // b.
                    if (c == c3) {
                        cArr2[DecodeState.index] = (char) (c - b);
                        cArr2[DecodeState.index + 1] = (char) (c3 - b);
                    } else {
                        // A char value c maps to row c/5 and column c%5. For example, 7 is row 1,
                        // column 2, and 12 is row 2, column 2.
                        DecodeState.rowOfFirst = DecodeState.first / 5;
                        DecodeState.colOfFirst = DecodeState.first % 5;
                        DecodeState.rowOfSecond = DecodeState.second / 5;
                        DecodeState.colOfSecond = DecodeState.second % 5;
                        // For a pair in the same column, adding 4 mod 5 moves each row up by one,
                        // with row 0 wrapping to 4. So 7 and 12 (rows 1 and 2, column 2) become
                        // rows 0 and 1 and read TABLE[2] and TABLE[7].
                        if (DecodeState.colOfFirst == DecodeState.colOfSecond) {
                            DecodeState.rowOfFirst += 4;
                            DecodeState.rowOfFirst %= 5;
                            DecodeState.rowOfSecond += 4;
                            DecodeState.rowOfSecond %= 5;
                            cArr2[DecodeState.index] = cArr[(DecodeState.rowOfFirst * 5) + DecodeState.colOfFirst];
                            cArr2[DecodeState.index + 1] = cArr[(DecodeState.rowOfSecond * 5) + DecodeState.colOfSecond];
                        } else if (DecodeState.rowOfFirst == DecodeState.rowOfSecond) {
                            DecodeState.colOfFirst += 4;
                            DecodeState.colOfFirst %= 5;
                            DecodeState.colOfSecond += 4;
                            DecodeState.colOfSecond %= 5;
                            cArr2[DecodeState.index] = cArr[(DecodeState.rowOfFirst * 5) + DecodeState.colOfFirst];
                            cArr2[DecodeState.index + 1] = cArr[(DecodeState.rowOfSecond * 5) + DecodeState.colOfSecond];
                        } else {
                            // Otherwise the pair marks opposite corners of a rectangle: each char
                            // keeps its own row and takes the other's column.
                            cArr2[DecodeState.index] = cArr[(DecodeState.rowOfFirst * 5) + DecodeState.colOfSecond];
                            cArr2[DecodeState.index + 1] = cArr[(DecodeState.rowOfSecond * 5) + DecodeState.colOfFirst];
                        }
                    }
                    DecodeState.index += 2;
                }
            }
            return new String(cArr2);
        }
    }
}
