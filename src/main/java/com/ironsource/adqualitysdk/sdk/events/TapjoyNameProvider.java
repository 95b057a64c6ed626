/*
 * Supplies AdapterBase with a name and a version string made by decodeTea, the imported Tapjoy
 * class, and a TapjoyClassMapper built from the version. decodeTea runs a 16-round block transform
 * keyed by a copy of seedTable while holding CipherState.lock, since its working values are shared
 * static fields. Each call advances lastIndex and nextIndex modulo 128, and their parity chooses
 * argument variants.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.graphics.Color;
import android.view.ViewConfiguration;

import com.tapjoy.Tapjoy;

public final class TapjoyNameProvider extends AdapterBase {
    public static int lastIndex = 0;
    public static int nextIndex = 1;
    /**
     * Cloned on each decodeTea call, so expandKey gets a copy rather than this array.
     */
    public static final int[] seedTable;
    static {
        int[] seeds = {};
        seedTable = seeds;
    }
    @Override
    public final String getName() {
        int i = lastIndex + 77;
        nextIndex = i % 128;
        int i2 = i % 2;
        int[] encoded = {};
        // From the starting lastIndex of 0, i is 77, so i2 is 1 and the second call runs.
        // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 or -16777216 as an int, so that call asks
        // decodeTea for 17 chars.
        String decodeTea = (i2 == 0 ? decodeTea(16777233 - Color.rgb(0, 0, 1), encoded) : decodeTea(16777233 + Color.rgb(0, 0, 0), encoded)).intern();
        int i3 = nextIndex + 83;
        lastIndex = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 60 / 0;
        }
        return decodeTea;
    }
    @Override
    public final String getVersion() {
        int i = nextIndex + 9;
        lastIndex = i % 128;
        // From the starting nextIndex of 1, i is 10, which is even, so the length is 6 minus the
        // shifted scroll delay.
        String decodeTea = (i % 2 != 0 ? decodeTea(96 >> (ViewConfiguration.getScrollDefaultDelay() / 17), new int[]{}) : decodeTea(6 - (ViewConfiguration.getScrollDefaultDelay() >> 16), new int[]{})).intern();
        return decodeTea;
    }
    /**
     * Consumes cArr in pairs of ints, so its length must be even; each pair becomes four output
     * chars, and n must not exceed twice the int count.
     */
    public static String decodeTea(int n, int[] cArr) {
        String str;
        // index, left and right are static, so this lock keeps concurrent calls from overwriting
        // each other's block.
        synchronized (CipherState.lock) {
            char[] cArr2 = new char[4];
            char[] cArr3 = new char[(cArr.length << 1)];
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
                // Each round XORs a table entry into left, passes it through feistel, XORs that
                // with right and swaps the halves.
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
        int i = nextIndex + 35;
        lastIndex = i % 128;
        if (i % 2 != 0) {
            Class<?> cls = Tapjoy.class;
            int i2 = 85 / 0;
            return cls;
        }
        return Tapjoy.class;
    }
    @Override
    public final AdClassRegistryBase createRegistry() {
        // The mapper is built from getVersion's string.
        TapjoyClassMapper tapjoyClassMapper = new TapjoyClassMapper(getVersion());
        int i = lastIndex + 101;
        nextIndex = i % 128;
        if (i % 2 != 0) {
            return tapjoyClassMapper;
        }
        int i2 = 99 / 0;
        return tapjoyClassMapper;
    }
}
