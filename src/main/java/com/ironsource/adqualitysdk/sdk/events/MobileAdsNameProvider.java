/*
 * Supplies AdapterBase with a name and a version string made by decodeRotated, the imported
 * MobileAds class, and a CipherStateHandle built from the version. decodeRotated shifts, rotates
 * and optionally reverses chars while holding CharBufferState.lock, since its index, current char
 * and rotation are shared static fields. lastIndex and nextIndex advance modulo 128 on each call.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.yandex.mobile.ads.common.MobileAds;

public final class MobileAdsNameProvider extends AdapterBase {
    public static int lastIndex = 0;
    public static int nextIndex = 1;
    /**
     * n must not exceed the length of s, and n2 must not exceed n. Each of the first n chars is
     * shifted by n3 minus 62, wrapping within 16 bits; for example 'A' (65) with n3 of 158 becomes
     * 161. Then, if n2 is positive, the chars rotate left by n2, and if b is true the result is
     * reversed.
     */
    public static String decodeRotated(int n, int n2, String s, int n3, boolean b) {
        final char[] charArray = s.toCharArray();
        synchronized (CharBufferState.lock) {
            final char[] array = new char[n];
            for (CharBufferState.index = 0; CharBufferState.index < n; ++CharBufferState.index) {
                CharBufferState.current = charArray[CharBufferState.index];
                array[CharBufferState.index] = (char)(CharBufferState.current + n3);
                array[CharBufferState.index] = (char)(array[CharBufferState.index] - 62);
            }
            if (n2 > 0) {
                CharBufferState.rotation = n2;
                final char[] array2 = new char[n];
                System.arraycopy(array, 0, array2, 0, n);
                // Copies the first rotation chars to the end and then the rest to the front, so
                // with n of 5 and rotation 2, abcde becomes cdeab.
                System.arraycopy(array2, 0, array, n - CharBufferState.rotation, CharBufferState.rotation);
                System.arraycopy(array2, CharBufferState.rotation, array, 0, n - CharBufferState.rotation);
            }
            if (b) {
                final char[] array3 = new char[n];
                for (CharBufferState.index = 0; CharBufferState.index < n; ++CharBufferState.index) {
                    array3[CharBufferState.index] = array[n - CharBufferState.index - 1];
                }
                return new String(array3);
            }
            return new String(array);
        }
    }
    @Override
    public final String getName() {
        nextIndex = (lastIndex + 7) % 128;
        // The length, rotation and shift each take a small adjustment derived from the device.
        String intern = decodeRotated(38 - ExpandableListView.getPackedPositionGroup(0), 34 - (android.os.Process.myTid() >> 22), "", 158 + (ViewConfiguration.getMinimumFlingVelocity() >> 16), false).intern();
        int i = lastIndex + 123;
        nextIndex = i % 128;
        if (i % 2 != 0) {
            return intern;
        }
        Object obj = null;
        obj.hashCode();
        return intern;
    }
    @Override
    public final String getVersion() {
        lastIndex = (nextIndex + 3) % 128;
        String intern = decodeRotated(6 - TextUtils.getTrimmedLength(""), 5 - View.MeasureSpec.makeMeasureSpec(0, 0), "", 170 - (ViewConfiguration.getJumpTapTimeout() >> 16), true).intern();
        lastIndex = (nextIndex + 9) % 128;
        return intern;
    }
    @Override
    public final Class getProviderClass() {
        nextIndex = (lastIndex + 83) % 128;
        Class<?> cls = MobileAds.class;
        int i = nextIndex + 113;
        lastIndex = i % 128;
        if (i % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return cls;
    }
    @Override
    public final AdClassRegistryBase createRegistry() {
        // The handle receives getVersion's string.
        CipherStateHandle cipherStateHandle = new CipherStateHandle(getVersion());
        int i = nextIndex + 79;
        lastIndex = i % 128;
        if (i % 2 != 0) {
            int i2 = 69 / 0;
        }
        return cipherStateHandle;
    }
}
