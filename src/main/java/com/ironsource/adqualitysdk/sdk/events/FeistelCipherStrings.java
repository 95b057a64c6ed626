/*
 * Supplies the AdSettings class, a label string and a key string to AdapterBase callers, and
 * createProvider wraps the key in a FacebookClassResolver. Both strings come from decryptBlocks,
 * which undoes a 16-round TEA-style cipher over pairs of 16-bit chars. It holds
 * CharDecodeState.lock, the same lock PairKeyStrings takes, because the loop index is a shared
 * static.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.facebook.ads.AdSettings;

/** Adapter for Audience Network whose strings are decoded with a TEA-style block cipher. */
public final class FeistelCipherStrings extends AdapterBase {

    /**
     * The input must have an even length, since each step also reads index+1, and length must not
     * exceed the input length, since the result is cut to length. Each pair is undone v[1] first,
     * then v[0]; sum starts at 0xe370 and falls by 0x9e37 per round, and the char casts keep every
     * value 16-bit.
     */
    public static String decryptBlocks(int length, String encoded) {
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
                    v[1] = (char) (v[1] - ((v[0] + sum) ^ (((v[0] << 4) + 0x8da9) ^ ((v[0] >>> 5) + 0xc763))));
                    v[0] = (char) (v[0] - (((v[1] >>> 5) + 0x7387) ^ ((v[1] + sum) ^ ((v[1] << 4) + 0xd55a))));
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
        return new FacebookClassResolver(resolveKey());
    }

    @Override
    public final String resolveLabel() {
        long timeout = ViewConfiguration.getZoomControlsTimeout();
        // Length is 0x1C minus the sign of the zoom controls timeout, so a positive timeout gives
        // 27 and a zero timeout gives 28.
        int length = 0x1C - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1);
        return decryptBlocks(length, "").intern();
    }

    @Override
    public final String resolveKey() {
        // Length is 8 minus an indexOf result.
        int length = 8 - TextUtils.indexOf("", "");
        return decryptBlocks(length, "").intern();
    }

    @Override
    public final Class resolveClass() {
        return AdSettings.class;
    }
}
