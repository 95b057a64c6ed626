/*
 * Describes the adapter for the IronSourceAdQuality class: its target class, its decoded adapter
 * and SDK names, and a ProcessIdAdapter loader keyed by the SDK name. Both names come from decode,
 * which XORs a slice of the static encoded table; start, length and key are computed at each call
 * from platform queries. Decode keeps its position in the static DecodeLock.index, so it holds
 * DecodeLock.lock for the whole loop. Each overriding method also advances the static counter and
 * cursor fields modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

public final class IronSourceProbe extends AdapterBase {
    public static int counter;
    public static int cursor = 1;
    public static final char[] encoded = {};

    // Decodes an obfuscated string constant from the encoded table.
    public static String decode(int start, int length, char key) {
        synchronized (DecodeLock.lock) {
            char[] cArr = new char[length];
            DecodeLock.index = 0;
            while (true) {
                int i2 = DecodeLock.index;
                if (i2 >= length) {
                    return new String(cArr);
                }
                // Output char i is encoded[start + i] XOR (i times the constant) XOR key, cut to
                // 16 bits; at i = 0 the product is 0, so the first char is just encoded[start] XOR
                // key. A slice running past the table end throws ArrayIndexOutOfBoundsException.
                cArr[i2] = (char) (int) (encoded[start + i2] ^ i2 * -2283986241463900965L ^ key);
                i2++;
                DecodeLock.index = i2;
            }
        }
    }

    @Override
    public final AdClassRegistryBase createLoader() {
        // The SDK name is resolved first, and the adapter receives that interned string.
        ProcessIdAdapter processIdAdapter = new ProcessIdAdapter(getSdkName());
        int i = cursor + 41;
        counter = i % 128;
        if (i % 2 != 0) {
            int unused = 11 / 0;
        }
        return processIdAdapter;
    }

    @Override
    public final String getAdapterName() {
        int i = cursor + 67;
        counter = i % 128;
        int start;
        char key;
        int length;
        if (i % 2 != 0) {
            start = ViewConfiguration.getTapTimeout() >> 29;
            key = (char) (48142 - Color.red(1));
            length = 8 >>> ViewConfiguration.getScrollBarSize() + 29;
        } else {
            start = ViewConfiguration.getTapTimeout() >> 16;
            key = (char) (Color.red(0) + 48142);
            length = (ViewConfiguration.getScrollBarSize() >> 8) + 51;
        }
        // The slice position, length and key all depend on the ViewConfiguration, Color and
        // related values read just above, so both branches must yield a range inside encoded.
        String str = decode(start, length, key).intern();
        cursor = (counter + 15) % 128;
        return str;
    }

    @Override
    public final String getSdkName() {
        int i = counter + 81;
        cursor = i % 128;
        int start;
        char key;
        int length;
        if (i % 2 == 0) {
            start = 101 % View.MeasureSpec.getMode(0);
            key = (char) (36609 / (ViewConfiguration.getMaximumDrawingCacheSize() / 123));
            length = Drawable.resolveOpacity(1, 0) + 102;
        } else {
            start = 51 - View.MeasureSpec.getMode(0);
            key = (char) (36609 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
            length = 15 - Drawable.resolveOpacity(0, 0);
        }
        String str = decode(start, length, key).intern();
        cursor = (counter + 73) % 128;
        return str;
    }

    @Override
    public final Class getTargetClass() {
        int i = cursor + 3;
        int i1 = i % 128;
        counter = i1;
        if (i % 2 != 0) {
            throw null;
        }
        i1 += 109;
        cursor = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        // Reports IronSourceAdQuality as the target class.
        return IronSourceAdQuality.class;
    }
}
