/*
 * Supplies the InMobiSdk class, a label and a key, and createProvider wraps the key in a
 * ClassProviderE. Strings come from decryptMasked, a generator with four key slots and four carry
 * slots that runs under CipherState2.lock, the lock XorStrings.resolveKey also takes. The static
 * counters mSign and mCnt are stepped modulo 128 by each method, and their parity picks which
 * platform values feed the pad and the offset, so results depend on the order of earlier calls.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.inmobi.sdk.InMobiSdk;

/** Adapter for InMobi whose strings are decoded with a keyed stream cipher. */
public final class MaskedStrings extends AdapterBase {

    public static int mSign = 0;
    public static int mCnt  = 1;

    /**
     * Both arrays are cloned, so every call starts from the same state, and each must hold at
     * least four chars because the slots run from 0 to 3.
     */
    public static String decryptMasked(char pad, int offset, String text, String keyStr) {
        char[] keyChars = keyStr.toCharArray();
        char[] stateChars = "".toCharArray();
        char[] textChars  = text.toCharArray();
        synchronized (CipherState2.lock) {
            char[] keyState  = keyChars.clone();
            char[] auxState  = stateChars.clone();
            // Mix the pad into the key state and the offset into the aux state
            keyState[0]  ^= pad;
            auxState[2]  += (char) offset;
            int length = textChars.length;
            char[] out = new char[length];
            CipherState2.index = 0;
            while (CipherState2.index < length) {
                int prevSlot = (CipherState2.index + 2) % 4;
                int slot     = (CipherState2.index + 3) % 4;
                // The new state char is 0x7FCE times a key slot plus the previous carry, modulo
                // 0xFFFF; at index 0 this reads keyState[0] and auxState[2], the two values the
                // pad and the offset just changed.
                CipherState2.lastChar = (char) ((0x7FCE * keyState[CipherState2.index % 4] + auxState[prevSlot]) % 0xFFFF);
                // The quotient of the same product becomes the carry for the next index.
                auxState[slot]  = (char) ((0x7FCE * keyState[slot] + auxState[prevSlot]) / 0xFFFF);
                keyState[slot]  = CipherState2.lastChar;
                // The char cast keeps only the low 16 bits of the long constant.
                out[CipherState2.index] = (char) ((textChars[CipherState2.index] ^ CipherState2.lastChar) ^ 0x7EF1F2A19A6B5D40L ^ 0);
                CipherState2.index++;
            }
            return new String(out);
        }
    }

    @Override
    public final AdClassRegistryBase createProvider() {
        AdClassRegistryBase provider = new ClassProviderE(resolveKey());
        mSign = (mCnt + 91) % 0x80;
        return provider;
    }

    @Override
    public final String resolveLabel() {
        // Example: with mCnt at its starting value 1, mSign becomes 80, which is even, so the
        // shifted platform values are used; mCnt then becomes 145 mod 128, which is 17.
        mSign = (mCnt + 79) % 0x80;
        char pad;
        int offset;
        if (mSign % 2 != 0) {
            pad    = (char) (ViewConfiguration.getTouchSlop() / 93);
            offset = KeyEvent.getMaxKeyCode() >>> 8;
        } else {
            pad    = (char) (ViewConfiguration.getTouchSlop() >> 8);
            offset = KeyEvent.getMaxKeyCode() >> 0x10;
        }
        String label = decryptMasked(pad, offset, "", "").intern();
        mCnt = (mSign + 65) % 0x80;
        return label;
    }

    @Override
    public final String resolveKey() {
        // Example: after resolveLabel has left mSign at 80, mCnt becomes 151 mod 128, which is 23,
        // so the odd branch runs.
        mCnt = (mSign + 71) % 0x80;
        char pad;
        int offset;
        if (mCnt % 2 == 0) {
            pad    = (char) (1719 << TextUtils.indexOf("", 'I', 1, 0));
            offset = ViewConfiguration.getWindowTouchSlop() * 0x1d;
        } else {
            pad    = (char) (18760 + TextUtils.indexOf("", '0', 0, 0));
            offset = ViewConfiguration.getWindowTouchSlop() >> 8;
        }
        return decryptMasked(pad, offset, "", "").intern();
    }

    @Override
    public final Class resolveClass() {
        Class resolved = InMobiSdk.class;
        mCnt  = (mSign + 81) % 0x80;
        mSign = (mCnt + 0x3f) % 0x80;
        if (mSign % 2 != 0) {
            throw null;
        }
        return resolved;
    }
}
