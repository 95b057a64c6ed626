/*
 * Supplies AdapterBase with a name and a version string made by decodeRotated, the imported
 * SmaatoSdk class, and a registry handle built from the version. decodeRotated shifts, rotates
 * left and optionally reverses chars while holding CharBufferState.lock, because its index,
 * current char and rotation are shared static fields. lastIndex and nextIndex advance modulo 128
 * on each call, and their parity picks between argument variants.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.smaato.sdk.core.SmaatoSdk;

public final class SmaatoNameProvider extends AdapterBase {
    public static int lastIndex = 0;
    public static int nextIndex = 1;
    @Override
    public final String getName() {
        int i = nextIndex + 31;
        lastIndex = i % 128;
        // From the starting nextIndex of 1, i is 32, which is even, so the second call runs with a
        // base length of 29, a rotation of 15 and a shift of 228, each plus a small adjustment.
        String intern = (i % 2 != 0 ? decodeRotated(70 >>> (ViewConfiguration.getMaximumDrawingCacheSize() % 37), 44 >>> Color.red(1), "", View.MeasureSpec.getSize(0) + 19945, true) : decodeRotated((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 29, Color.red(0) + 15, "", View.MeasureSpec.getSize(0) + 228, false)).intern();
        int i2 = nextIndex + 73;
        lastIndex = i2 % 128;
        if (i2 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return intern;
    }
    @Override
    public final String getVersion() {
        nextIndex = (lastIndex + 85) % 128;
        String intern = decodeRotated(6 - (android.os.Process.myPid() >> 22), 3 - TextUtils.indexOf("", ""), "", TextUtils.indexOf("", '0') + 240, true).intern();
        int i = lastIndex + 41;
        nextIndex = i % 128;
        if (i % 2 != 0) {
            return intern;
        }
        int i2 = 55 / 0;
        return intern;
    }
    /**
     * Uses the same shift, left-rotation and optional-reversal steps as MobileAdsNameProvider but
     * subtracts 132, so a shift of 228 moves each char up by 96 and 'A' (65) becomes 161. n must
     * not exceed the length of s, and n2 must not exceed n.
     */
    public static String decodeRotated(int n, int n2, String s, int n3, boolean b) {
        final char[] charArray = s.toCharArray();
        synchronized (CharBufferState.lock) {
            final char[] array = new char[n];
            for (CharBufferState.index = 0; CharBufferState.index < n; ++CharBufferState.index) {
                CharBufferState.current = charArray[CharBufferState.index];
                array[CharBufferState.index] = (char)(CharBufferState.current + n3);
                array[CharBufferState.index] = (char)(array[CharBufferState.index] - 132);
            }
            if (n2 > 0) {
                CharBufferState.rotation = n2;
                final char[] array2 = new char[n];
                System.arraycopy(array, 0, array2, 0, n);
                System.arraycopy(array2, 0, array, n - CharBufferState.rotation, CharBufferState.rotation);
                System.arraycopy(array2, CharBufferState.rotation, array, 0, n - CharBufferState.rotation);
            }
            // Reversal runs after rotation, so with n of 5, rotation 2 and b true, abcde becomes
            // cdeab and then baedc.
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
    public final Class getProviderClass() {
        int i = lastIndex + 113;
        nextIndex = i % 128;
        if (i % 2 == 0) {
            Class<?> cls = SmaatoSdk.class;
            Object obj = null;
            obj.hashCode();
            return cls;
        }
        return SmaatoSdk.class;
    }
    @Override
    public final AdClassRegistryBase createRegistry() {
        // The handle is built from getVersion's string.
        SmaatoHandle smaatoClassInjector = new SmaatoHandle(getVersion());
        int i = lastIndex + 79;
        nextIndex = i % 128;
        if (i % 2 != 0) {
            return smaatoClassInjector;
        }
        Object obj = null;
        obj.hashCode();
        return smaatoClassInjector;
    }
}
