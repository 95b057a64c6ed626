/*
 * Supplies the PlacementType class, a label and a key, and createProvider wraps the key in a
 * ClassProviderF. Both strings are slices of the shared emptyChars table, decoded by
 * xorOffsetDecode under DecodeState.lock. seed and cursor are static counters that each method
 * steps modulo 128, each one derived from the other.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.hyprmx.android.sdk.placement.PlacementType;

/** Adapter for HyprMX whose strings are read from a shared table at an offset and XOR-decoded. */
public final class OffsetStrings extends AdapterBase {

    public static final char[] emptyChars = {};
    public static int seed = 1;
    public static int cursor;

    /**
     * Reads length chars starting at offset, so offset plus length must stay inside the table.
     * Each char is XORed with index times a long constant and with key, and the char cast keeps
     * the low 16 bits.
     */
    public static String xorOffsetDecode(int offset, int length, char key) {
        synchronized (DecodeState.lock) {
            char[] decoded = new char[length];
            DecodeState.index = 0;
            while (DecodeState.index < length) {
                decoded[DecodeState.index] = (char) (emptyChars[offset + DecodeState.index] ^ (DecodeState.index * 3017364102436490952L) ^ key);
                DecodeState.index++;
            }
            return new String(decoded);
        }
    }

    @Override
    public final AdClassRegistryBase createProvider() {
        AdClassRegistryBase provider = new ClassProviderF(resolveKey());
        // Example: with seed at its starting value 1, step is 126 and cursor becomes 126.
        int step = seed + 125;
        cursor = step % 0x80;
        if (step % 2 != 0) {
            throw null;
        }
        return provider;
    }

    @Override
    public final String resolveLabel() {
        cursor = (seed + 37) % 0x80;
        int offset = TextUtils.lastIndexOf("", '0') + 0x1;
        // The length is 0x2e while the window touch slop is below 256.
        int length = 0x2e - (ViewConfiguration.getWindowTouchSlop() >> 0x8);
        // When resolveSizeAndState returns 0, the key is 0x225.
        char key   = (char) (0x225 - View.resolveSizeAndState(0, 0, 0));
        String label = xorOffsetDecode(offset, length, key).intern();
        seed = (cursor + 31) % 0x80;
        return label;
    }

    @Override
    public final String resolveKey() {
        seed = (cursor + 91) % 0x80;
        // The key slice starts at 0x2e while the jump tap timeout is below 65536, the same count
        // as the label length above.
        int offset = 0x2e - (ViewConfiguration.getJumpTapTimeout() >> 0x10);
        char key   = (char) (0x1f7 - (ViewConfiguration.getKeyRepeatDelay() >> 0x10));
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        // The length is 7 plus the sign of the packed position.
        int length = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 7;
        String key_ = xorOffsetDecode(offset, length, key).intern();
        cursor = (seed + 115) % 0x80;
        return key_;
    }

    @Override
    public final Class resolveClass() {
        cursor = (seed + 35) % 0x80;
        Class<PlacementType> resolved = PlacementType.class;
        seed = (cursor + 91) % 0x80;
        return resolved;
    }
}
