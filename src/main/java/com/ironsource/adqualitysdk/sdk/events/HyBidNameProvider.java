/*
 * Supplies AdapterBase with a name and a version string made by decodeXor, the imported HyBid
 * class, and a registry built from the version. decodeXor holds XorState.lock because its key and
 * index are shared static fields. Each call advances lastIndex and nextIndex modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import net.pubnative.lite.sdk.HyBid;

public final class HyBidNameProvider extends AdapterBase {
    public static int lastIndex = 0;
    public static int nextIndex = 1;
    /**
     * Each char is XORed with key times its position and with the long constant, and the char cast
     * keeps the low 16 bits, so the output is as long as s. With key 10, the char at position 3 is
     * XORed with 30 before the constant.
     */
    public static String decodeXor(int n, String s) {
        final char[] charArray = s.toCharArray();
        synchronized (XorState.lock) {
            XorState.key = n;
            final char[] array = new char[charArray.length];
            for (XorState.index = 0; XorState.index < charArray.length; ++XorState.index) {
                array[XorState.index] = (char)(charArray[XorState.index] ^ XorState.key * XorState.index ^ 0xC8C79D7D059ED1CCL);
            }
            return new String(array);
        }
    }
    @Override
    public final String getName() {
        lastIndex = (nextIndex + 107) % 128;
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        // The sign of the packed child position adds -1, 0 or 1 to the key.
        String intern = decodeXor(35492 + (packedPositionForChild < 0 ? -1 : (packedPositionForChild == 0 ? 0 : 1)), "").intern();
        int i = lastIndex + 101;
        nextIndex = i % 128;
        if (i % 2 != 0) {
            return intern;
        }
        int i2 = 21 / 0;
        return intern;
    }
    @Override
    public final String getVersion() {
        lastIndex = (nextIndex + 5) % 128;
        String intern = decodeXor((ViewConfiguration.getFadingEdgeLength() >> 16) + 10399, "").intern();
        int i = nextIndex + 25;
        lastIndex = i % 128;
        if (i % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return intern;
    }
    @Override
    public final Class getProviderClass() {
        lastIndex = (nextIndex + 109) % 128;
        Class<?> cls = HyBid.class;
        int i = lastIndex + 47;
        nextIndex = i % 128;
        if (i % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return cls;
    }
    @Override
    public final AdClassRegistryBase createRegistry() {
        HyBidHandle hyBidClassInjector = new HyBidHandle(getVersion());
        int i = lastIndex + 89;
        nextIndex = i % 128;
        if (i % 2 != 0) {
            return hyBidClassInjector;
        }
        Object obj = null;
        obj.hashCode();
        return hyBidClassInjector;
    }
}
