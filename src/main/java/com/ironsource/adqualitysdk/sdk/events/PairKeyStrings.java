/*
 * Supplies the InneractiveAdManager class, a label and a key, and createProvider wraps the key in
 * a ClassProviderD. Both strings come from decryptBlocks, a 16-round TEA-style pair cipher that
 * holds CharDecodeState.lock, the lock FeistelCipherStrings also takes. The static nSign picks the
 * formula for the key length and is stepped modulo 128 by resolveClass.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.view.View;
import android.view.ViewConfiguration;

import com.fyber.inneractive.sdk.external.InneractiveAdManager;

/** Adapter for InneractiveAdManager whose strings are decoded with a TEA-style block cipher. */
public final class PairKeyStrings extends AdapterBase {

    public static int nSign = 1;

    /**
     * Works like FeistelCipherStrings.decryptBlocks with different round constants: the input must
     * have an even length and length must not exceed it.
     */
    public static String decryptBlocks(String encoded, int length) {
        char[] enc = encoded.toCharArray();
        synchronized (CharDecodeState.lock) {
            char[] decoded = new char[enc.length];
            CharDecodeState.index = 0;

            while (CharDecodeState.index < enc.length) {
                char v2 = enc[CharDecodeState.index];
                char v3 = enc[CharDecodeState.index + 1];
                char[] v = { v2, v3 };
                int sum  = 0xe370;
                int delta = 0x9e37;
                int round = 0;

                while (round < 0x10) {
                    v[1] = (char) (v[1] - ((v[0] + sum) ^ (((v[0] << 4) + 0xe5e5) ^ ((v[0] >>> 5) + 0xac15))));
                    v[0] = (char) (v[0] - (((v[1] >>> 5) + 0x69d1) ^ ((v[1] + sum) ^ ((v[1] << 4) + 0xa3b))));
                    sum  -= delta;
                    round++;
                }

                decoded[CharDecodeState.index]     = v[0];
                decoded[CharDecodeState.index + 1] = v[1];
                CharDecodeState.index += 2;
            }

            return new String(decoded, 0, length);
        }
    }

    @Override
    public final AdClassRegistryBase createProvider() {
        return new ClassProviderD(resolveKey());
    }

    @Override
    public final String resolveLabel() {
        // The length is 55 while the window touch slop is below 256.
        int length = 0x37 + (ViewConfiguration.getWindowTouchSlop() >> 8);
        return decryptBlocks("", length).intern();
    }

    @Override
    public final String resolveKey() {
        // Example: with nSign at its starting value 1, 42 is even, so the second formula runs.
        int length = (nSign + 41) % 2 != 0
                ? View.resolveSizeAndState(0, 1, 1) * 24
                : 11 - View.resolveSizeAndState(0, 0, 0);
        String key = decryptBlocks("", length).intern();
        if ((nSign + 63) % 2 != 0) {
            throw null;
        }
        return key;
    }

    @Override
    public final Class resolveClass() {
        // Example: with nSign at 1, step is 54, next is 73 and nSign becomes 73.
        int step = (nSign + 53) % 0x80;
        Class<InneractiveAdManager> resolved = InneractiveAdManager.class;
        int next = step + 19;
        nSign = next % 0x80;
        if (next % 2 == 0) {
            throw null;
        }
        return resolved;
    }
}
