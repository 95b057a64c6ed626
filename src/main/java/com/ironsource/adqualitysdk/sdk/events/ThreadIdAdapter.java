/*
 * Registry entry that reports a version string decoded with an offset taken from the calling
 * thread's id. isSupported depends on the parity of its counter, loadClass recognises no names,
 * and getExtras is always empty. One static counter, stateIndex, is advanced modulo 128 by
 * isSupported and loadClass.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.os.Process;

import java.util.HashMap;

public final class ThreadIdAdapter extends AdClassRegistryBase {
    public static int stateIndex;

    public ThreadIdAdapter(String name) {
        super(name);
    }

    // Decodes an obfuscated string by XOR against a rolling key; the first four chars are the key seed.
    public static String decode(int offset) {
        char[] source = "".toCharArray();
        // Holds XorDecoderState.lock because position and key index are shared static fields.
        synchronized (XorDecoderState.lock) {
            char[] decoded = XorDecoderState.decodeChars(887470039217690347L, source, offset);
            XorDecoderState.position = 4;
            while (true) {
                int position = XorDecoderState.position;
                if (position >= decoded.length) break;
                int keyIndex = XorDecoderState.keyIndex = position - 4;
                // Each char from index 4 onward is XORed with the char at position%4 and with
                // (position-4) times the constant, keeping the low 16 bits; position 5 uses
                // decoded[1] and one times the constant.
                decoded[position] = (char) (decoded[position] ^ decoded[position % 4] ^ keyIndex * 887470039217690347L);
                position++;
                XorDecoderState.position = position;
            }
            return new String(decoded, 4, decoded.length - 4);
        }
    }

    @Override
    public final String getVersion() {
        // stateIndex is only read here, so the branch stays the same until another method changes
        // it; with stateIndex 0, 57 is odd, which selects the second formula.
        int offset = (stateIndex + 57) % 2 == 0 ? 1 % Process.myTid() : 1 - (Process.myTid() >> 22);
        String result = ThreadIdAdapter.decode(offset).intern();
        return result;
    }

    @Override
    public final boolean isSupported() {
        // From stateIndex 0: 113 plus 123 is 236, so stateIndex becomes 108, and the even step
        // returns true.
        int step = (stateIndex + 113) % 128 + 123;
        stateIndex = step % 128;
        if (step % 2 != 0) throw null;
        return true;
    }

    @Override
    public final Class loadClass(String className) {
        // The sum with 99 is stored and then replaced by the result plus 55; from 0, 99 becomes
        // 154 and then 26.
        stateIndex = (stateIndex += 99) % 128 + 55;
        stateIndex %= 128;
        return null;
    }

    @Override
    public final HashMap getExtras() {
        return new HashMap();
    }
}
