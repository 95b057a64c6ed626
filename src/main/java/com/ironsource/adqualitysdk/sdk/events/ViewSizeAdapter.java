/*
 * Registry entry whose version string comes from an inline XOR decode, the same scheme as
 * ThreadIdAdapter.decode but with a different constant. isSupported is always true, isEnabled
 * follows the parity of stateIndex, loadClass recognises no names, and getExtras is always empty.
 * Only loadClass advances stateIndex.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.view.View;

import java.util.HashMap;

public final class ViewSizeAdapter extends AdClassRegistryBase {
    public static int stateIndex;

    public ViewSizeAdapter(String name) {
        super(name);
    }

    @Override
    public final String getVersion() {
        String decodedText;
        int offset = View.resolveSizeAndState(0, 0, 0);
        char[] source = "".toCharArray();
        // Decodes an obfuscated string by XOR against a rolling key; the first four chars are the key seed.
        synchronized (XorDecoderState.lock) {
            // The first four decoded chars seed the rolling key and are dropped from the result.
            char[] decoded = XorDecoderState.decodeChars(5586170436919602968L, source, offset);
            XorDecoderState.position = 4;
            while (true) {
                int position = XorDecoderState.position;
                if (position >= decoded.length) break;
                int keyIndex = XorDecoderState.keyIndex = position - 4;
                decoded[position] = (char) (decoded[position] ^ decoded[position % 4] ^ keyIndex * 5586170436919602968L);
                position++;
                XorDecoderState.position = position;
            }
            decodedText = new String(decoded, 4, decoded.length - 4);
        }
        String result = decodedText.intern();
        // stateIndex is not advanced here; at 0, 103 is odd, so the decoded string is returned.
        if ((stateIndex + 103) % 2 == 0) throw null;
        return result;
    }

    @Override
    public final boolean isSupported() {
        return true;
    }

    @Override
    public final Class loadClass(String className) {
        // From stateIndex 0: 55 plus 85 is 140, so stateIndex becomes 12, and the even step
        // returns null.
        int step = (stateIndex + 55) % 128 + 85;
        stateIndex = step % 128;
        if (step % 2 != 0) throw null;
        return null;
    }

    @Override
    public final HashMap getExtras() {
        return new HashMap();
    }

    @Override
    public final boolean isEnabled() {
        // Returns true exactly when stateIndex is even; for example, 12 plus 99 is 111, which is
        // odd, so the result is true.
        return (stateIndex + 99) % 2 != 0;
    }
}
