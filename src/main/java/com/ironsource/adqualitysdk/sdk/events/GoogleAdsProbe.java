/*
 * Decides whether the ad library behind MobileAds is available and builds the matching loader.
 * isGoogleAdsPresent tries to load a class by a decoded name, and createLoader returns an
 * AdOwner.Detected when that succeeds or a plain AdOwner otherwise, both keyed by getSdkName.
 * Names come from decode, which unmasks a prepared char buffer under XorDecodeState's lock. Each
 * overriding method also advances the static counter and cursor fields modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.graphics.drawable.Drawable;
import android.view.ViewConfiguration;

import com.google.android.gms.ads.MobileAds;

public final class GoogleAdsProbe extends AdapterBase {
    public static int counter;
    public static int cursor = 1;

    public static boolean isGoogleAdsPresent() {
        int i = GoogleAdsProbe.cursor + 25;
        counter = i % 128;
        int parity = i % 2;
        try {
            if (parity != 0) {
                Prode.isActive();
                throw null;
            }
            // When Prode.isActive() is true the lookup is skipped and the method falls through to
            // report presence; otherwise presence means Class.forName resolved the name, and any
            // Throwable, such as ClassNotFoundException, yields false.
            if (!Prode.isActive()) {
                Class.forName(decode(Drawable.resolveOpacity(0, 0),
                        "")
                        .intern());
                return true;
            }
        } catch (Throwable e) {
            return false;
        }
        int i2 = GoogleAdsProbe.cursor + 75;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return true;
    }

    // Decodes an obfuscated string constant.
    public static String decode(int key, String s) {
        char[] cs = s.toCharArray();
        synchronized (XorDecodeState.lock) {
            // prepare gets the long constant, the chars and the key and returns a working buffer
            // whose first four chars serve as a mask; only chars from index 4 on form the result.
            char[] decoded = XorDecodeState.prepare(6392249388275632696L, cs, key);
            XorDecodeState.index = 4;
            while (true) {
                int i1 = XorDecodeState.index;
                if (i1 >= decoded.length) {
                    return new String(decoded, 4, decoded.length - 4);
                }
                int i2 = XorDecodeState.offset = i1 - 4;
                // Each char is XORed with the leading char at index modulo 4 and with (index - 4)
                // times the constant, cut to 16 bits; the four leading chars are never rewritten,
                // so the mask stays fixed. In a 6-char buffer, char 5 uses decoded[1] and the
                // constant itself.
                decoded[i1] = (char) (int) (decoded[i1] ^ decoded[i1 % 4] ^ i2 * 6392249388275632696L);
                i1++;
                XorDecodeState.index = i1;
            }
        }
    }

    @Override
    public final AdClassRegistryBase createLoader() {
        int i = counter + 39;
        cursor = i % 128;
        if (i % 2 == 0) {
            isGoogleAdsPresent();
            throw null;
        }
        // Presence is probed again on every call, so the loader type follows the current classpath
        // and Prode state.
        if (isGoogleAdsPresent()) {
            return new AdOwner.Detected(getSdkName());
        }
        AdOwner adOwner = new AdOwner(getSdkName());
        counter = (cursor + 21) % 128;
        return adOwner;
    }

    @Override
    public final String getAdapterName() {
        int i = cursor + 73;
        counter = i % 128;
        return decode(i % 2 != 0 ? ViewConfiguration.getScrollBarSize() >>> 52 : ViewConfiguration.getScrollBarSize() >> 8,
                "")
                .intern();
    }

    @Override
    public final String getSdkName() {
        int i = counter + 47;
        cursor = i % 128;
        String s = decode(i % 2 == 0 ? ViewConfiguration.getFadingEdgeLength() * 36
                : ViewConfiguration.getFadingEdgeLength() >> 16,
                "").intern();
        int i1 = cursor + 89;
        counter = i1 % 128;
        if (i1 % 2 != 0) {
            int unused = 78 / 0;
        }
        return s;
    }

    @Override
    public final Class getTargetClass() {
        int i = cursor + 35;
        counter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        // Reports MobileAds as the target class.
        return MobileAds.class;
    }
}
