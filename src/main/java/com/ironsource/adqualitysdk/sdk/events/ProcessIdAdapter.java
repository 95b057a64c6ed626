/*
 * Registry entry that reports a version string made by decode from arguments taken from the
 * pressed-state duration and the process id. isSupported returns true only when its counter step
 * is even, loadClass recognises no names, and getExtras is always empty. The static counters
 * stateIndex and seed are advanced modulo 128 by each method in turn.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.os.Process;
import android.view.ViewConfiguration;

import java.util.HashMap;

public final class ProcessIdAdapter extends AdClassRegistryBase {
    public static int stateIndex;
    public static int seed = 1;

    public ProcessIdAdapter(String name) {
        super(name);
    }

    // Decodes an obfuscated string: shifts each char, rotates the buffer, then reverses it.
    public static String decode(int length, int rotation, int offset) {
        // Works in three passes: each char is shifted by offset minus 178, the buffer is rotated
        // left by rotation when rotation is positive, and the result is reversed; with length 5
        // and rotation 2, abcde becomes cdeab and then baedc.
        char[] source = "".toCharArray();
        // The loop index and last char are static fields of CharBufferState, so the work is
        // serialised on its lock.
        synchronized (CharBufferState.lock) {
            char[] shifted = new char[length];
            CharBufferState.index = 0;
            while (true) {
                int index = CharBufferState.index;
                if (index >= length) break;
                CharBufferState.lastChar = source[index];
                shifted[index] = (char) (CharBufferState.lastChar + offset);
                // Char arithmetic wraps modulo 65536, so the subtraction can never produce a
                // negative value.
                shifted[index] = (char) (shifted[index] - 178);
                index++;
                CharBufferState.index = index;
            }
            if (rotation > 0) {
                CharBufferState.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(shifted, 0, copy, 0, length);
                int start = length - CharBufferState.rotation;
                int count = CharBufferState.rotation;
                System.arraycopy(copy, 0, shifted, start, count);
                System.arraycopy(copy, CharBufferState.rotation, shifted, 0, length - CharBufferState.rotation);
            }
            char[] reversed = new char[length];
            CharBufferState.index = 0;
            while (true) {
                int index = CharBufferState.index;
                if (index >= length) break;
                reversed[index] = shifted[length - index - 1];
                index++;
                CharBufferState.index = index;
            }
            return new String(reversed);
        }
    }

    @Override
    public final String getVersion() {
        // Parity of step picks one of two argument sets; from seed 1, step is 118, which is even,
        // so the second set is used.
        int step = seed + 117;
        stateIndex = step % 128;
        String result = (step % 2 != 0
                ? ProcessIdAdapter.decode(56 >> ViewConfiguration.getPressedStateDuration() / 89, 3 % (Process.myPid() << 93), 28081 / (ViewConfiguration.getPressedStateDuration() >>> 64))
                : ProcessIdAdapter.decode(7 - (ViewConfiguration.getPressedStateDuration() >> 16), (Process.myPid() >> 22) + 3, (ViewConfiguration.getPressedStateDuration() >> 16) + 248)).intern();
        stateIndex = (seed + 53) % 128;
        return result;
    }

    @Override
    public final boolean isSupported() {
        int step;
        stateIndex = (step = seed + 85) % 128;
        if (step % 2 != 0) throw null;
        return true;
    }

    @Override
    public final Class loadClass(String className) {
        int step = stateIndex + 19;
        seed = step % 128;
        stateIndex = (seed + 29) % 128;
        return null;
    }

    @Override
    public final HashMap getExtras() {
        // Returns a new empty map on each call.
        HashMap hashMap = new HashMap();
        stateIndex = (seed + 47) % 128;
        return hashMap;
    }
}
