/*
 * Supplies AdapterBase with a name and a version string made by decodeTea, the imported AwesomeAds
 * class, and a registry built from the version. decodeTea holds CipherState.lock because its
 * working values are shared static CipherState fields. Each call advances the static counters
 * lastIndex and nextIndex modulo 128, and their parity picks which argument variant runs.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import tv.superawesome.sdk.publisher.AwesomeAds;

public final class AwesomeAdsNameProvider extends AdapterBase {
    /**
     * Shared by all instances and updated without a lock; after an update it holds a value from 0
     * to 127.
     */
    public static int lastIndex = 0;
    public static int nextIndex = 1;
    public static final int[] seedTable;
    static {
        int[] seeds = {};
        seedTable = seeds;
    }
    @Override
    public final String getName() {
        // From the starting nextIndex of 1, i2 is 124 and i3 is 0, so the second decodeTea variant
        // runs.
        int i2 = nextIndex + 123;
        lastIndex = i2 % 128;
        int i3 = i2 % 2;
        int[] encoded = {};
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // Both variants reduce the packed group position to -1, 0 or 1 by its sign and fold that
        // into the length passed to decodeTea.
        String decodeTea = (i3 != 0 ? decodeTea(32 << (packedPositionForGroup < 1L ? -1 : (packedPositionForGroup == 1L ? 0 : 1)), encoded) : decodeTea((packedPositionForGroup < 0L ? -1 : (packedPositionForGroup == 0L ? 0 : 1)) + 40, encoded)).intern();
        int i5 = nextIndex + 95;
        lastIndex = i5 % 128;
        if (i5 % 2 != 0) {
            int i6 = 93 / 0;
        }
        return decodeTea;
    }
    @Override
    public final String getVersion() {
        lastIndex = (nextIndex + 47) % 128;
        String decodeTea = decodeTea(12 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), new int[]{}).intern();
        lastIndex = (nextIndex + 27) % 128;
        return decodeTea;
    }
    /**
     * Reads cArr in pairs of ints, so its length must be even; each pair is one 64-bit block of
     * two 32-bit halves and yields four chars, so the buffer holds twice the int count, and n,
     * which must not exceed that, trims the result.
     */
    public static String decodeTea(int n, int[] cArr) {
        String str;
        synchronized (CipherState.lock) {
            char[] cArr2 = new char[4];
            char[] cArr3 = new char[(cArr.length << 1)];
            // Cloned on each call so expandKey receives a copy rather than seedTable itself.
            int[] iArr = (int[]) seedTable.clone();
            CipherState.index = 0;
            while (CipherState.index < cArr.length) {
                cArr2[0] = (char) (cArr[CipherState.index] >> 16);
                cArr2[1] = (char) cArr[CipherState.index];
                int i = CipherState.index + 1;
                cArr2[2] = (char) (cArr[i] >> 16);
                cArr2[3] = (char) cArr[i];
                CipherState.left = cArr2[1] + (cArr2[0] << 16);
                CipherState.right = cArr2[3] + (cArr2[2] << 16);
                CipherState.expandKey(iArr);
                // Each of the sixteen rounds XORs one table entry into left, runs it through
                // feistel, XORs that with right and swaps the halves; entries 16 and 17 are
                // applied after the closing swap below.
                for (int i2 = 0; i2 < 16; i2++) {
                    CipherState.left ^= iArr[i2];
                    int r4 = CipherState.feistel(CipherState.left) ^ CipherState.right;
                    int r6 = CipherState.left;
                    CipherState.left = r4;
                    CipherState.right = r6;
                }
                int i3 = CipherState.left;
                CipherState.left = CipherState.right;
                CipherState.right = i3;
                CipherState.right ^= iArr[16];
                CipherState.left ^= iArr[17];
                cArr2[0] = (char) (CipherState.left >>> 16);
                cArr2[1] = (char) CipherState.left;
                cArr2[2] = (char) (CipherState.right >>> 16);
                cArr2[3] = (char) CipherState.right;
                CipherState.expandKey(iArr);
                cArr3[CipherState.index << 1] = cArr2[0];
                cArr3[(CipherState.index << 1) + 1] = cArr2[1];
                cArr3[(CipherState.index << 1) + 2] = cArr2[2];
                cArr3[(CipherState.index << 1) + 3] = cArr2[3];
                CipherState.index += 2;
            }
            str = new String(cArr3, 0, n);
        }
        return str;
    }
    @Override
    public final Class getProviderClass() {
        int i = nextIndex + 13;
        lastIndex = i % 128;
        if (i % 2 != 0) {
            Class<?> cls = AwesomeAds.class;
            Object obj = null;
            obj.hashCode();
            return cls;
        }
        return AwesomeAds.class;
    }
    @Override
    public final AdClassRegistryBase createRegistry() {
        // The handle is built from getVersion's string.
        AwesomeAdsHandle awesomeAdsHandle = new AwesomeAdsHandle(getVersion());
        int i = lastIndex + 81;
        nextIndex = i % 128;
        if (i % 2 != 0) {
            return awesomeAdsHandle;
        }
        int i2 = 1 / 0;
        return awesomeAdsHandle;
    }
}
